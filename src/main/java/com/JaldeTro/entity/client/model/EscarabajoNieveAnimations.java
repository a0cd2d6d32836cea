/*
 * Declares a class with no fields, methods or constructors, so it holds no state.
 */
package com.JaldeTro.entity.client.model;

public class EscarabajoNieveAnimations {
}
