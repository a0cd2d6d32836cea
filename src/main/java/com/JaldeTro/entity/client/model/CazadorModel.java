/*
 * Declares an empty class that, unlike CabezaZombieModel, extends nothing and has no members.
 */
package com.JaldeTro.entity.client.model;

public class CazadorModel {
}
