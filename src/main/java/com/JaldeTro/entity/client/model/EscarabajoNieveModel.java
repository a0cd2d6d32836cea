/*
 * Declares a member-less class; instances carry no data and define no behaviour.
 */
package com.JaldeTro.entity.client.model;

public class EscarabajoNieveModel {
}
