package com.JaldeTro.entity.client.model;

// ============================================
// MODELO 3D - Escarabajo Desierto
// ============================================
public class EscarabajoDesiertoModel {
}
