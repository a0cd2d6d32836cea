/*
 * Declares an empty public class; it holds no state and defines no methods.
 */
package com.JaldeTro.entity.client.model;

public class RataPequenaModel {
}
