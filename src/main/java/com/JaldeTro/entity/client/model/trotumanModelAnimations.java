/*
 * Declares an empty class holding no fields, animation clips or methods.
 */
package com.JaldeTro.entity.client.model;

public class trotumanModelAnimations {
}
