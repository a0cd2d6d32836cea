/*
 * Defines a class with no members, so it holds no state and does nothing.
 */
package com.JaldeTro.entity.client.model;

public class NpcNeutralModel {
}
