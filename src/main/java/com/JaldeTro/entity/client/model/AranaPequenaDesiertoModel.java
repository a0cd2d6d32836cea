/*
 * Declares an empty class with no fields or methods, only Java's implicit constructor.
 */
package com.JaldeTro.entity.client.model;

public class AranaPequenaDesiertoModel {}
