package com.JaldeTro.entity.client.model;

// ============================================
// ANIMACIONES - Escarabajo Desierto
// ============================================
public class EscarabajoDesiertoAnimations {
}
