/*
 * Declares an empty public class; nothing in it builds or poses parts.
 */
package com.JaldeTro.entity.client.model;

public class ZombieAmigoModel{}
