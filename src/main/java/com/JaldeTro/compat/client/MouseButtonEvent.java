package com.JaldeTro.compat.client;

/** Un clic de ratón: posición y botón. */
public record MouseButtonEvent(double x, double y, int button) {}
