package com.JaldeTro.entity.client.model;

// ============================================
// MODELO - Escarabajo Bosque Magico
// ============================================
public class EscarabajoBosqueMagicoModel {
}
