/*
 * An empty class with no fields, methods or constructors.
 */
package com.JaldeTro.entity.client.model;

public class EnanoAnimations {
}
