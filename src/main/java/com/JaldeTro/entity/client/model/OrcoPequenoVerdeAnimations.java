/*
 * Declares an empty class with no fields, methods or other members.
 */
package com.JaldeTro.entity.client.model;

public class OrcoPequenoVerdeAnimations {

}
