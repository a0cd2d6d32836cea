/*
 * Empty class body with no members, so using it has no effect.
 */
package com.JaldeTro.entity.client.model;

public class AranaMadreInfiernoAnimations {

}
