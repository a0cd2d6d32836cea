package com.JaldeTro.entity.client.model;

// ============================================
// ANIMACIONES - Escarabajo Bosque Magico
// ============================================
public class EscarabajoBosqueMagicoAnimations {
}
