/*
 * Declares an empty class with no fields, methods or animation definitions.
 */
package com.JaldeTro.entity.client.model;

public class CazadorAnimations {
}
