package com.JaldeTro.entity.client.model;

// ============================================
// ANIMACIONES - Escarabajo
// ============================================
public class EscarabajoAnimations {
}
