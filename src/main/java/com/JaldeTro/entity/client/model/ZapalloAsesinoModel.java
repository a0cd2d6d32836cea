/*
 * Declares an empty public class; it holds no state and draws nothing.
 */
package com.JaldeTro.entity.client.model;

public class ZapalloAsesinoModel {}
