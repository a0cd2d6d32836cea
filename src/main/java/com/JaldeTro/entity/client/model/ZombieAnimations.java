/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.JaldeTro.entity.client.model;

public class ZombieAnimations {}
