package com.JaldeTro.entity.client.model;

/**
 * Declares no fields or methods, so it adds no behaviour anywhere it is used.
 */
public class ArchiDemonioAnimations {}
