/*
 * Tells whether a stack counts as fuel. It matches a stack of the given item, and a
 * brewing_fuel-tagged stack only when that item is class_1802.field_8183.
 */
package com.JaldeTro.fabric;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Acceso al tag universal brewing_fuel desde Fabric. */
public final class CombustiblePociones {

	private static final class_6862<class_1792> COMBUSTIBLE =
			class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("brewing_fuel"));

	private CombustiblePociones() {
	}

	/**
	 * && binds tighter than ||, so the tag test runs only for class_1802.field_8183.
	 */
	public static boolean es(class_1799 pila, class_1792 azufre) {
		return pila.method_31574(azufre) || azufre == class_1802.field_8183 && pila.method_31573(COMBUSTIBLE);
	}
}
