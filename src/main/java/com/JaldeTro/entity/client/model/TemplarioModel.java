/*
 * Declares an empty public class with no state or behaviour beyond the default constructor.
 */
package com.JaldeTro.entity.client.model;

public class TemplarioModel {
}
