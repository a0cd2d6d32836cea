/*
 * Typed NBT reads that return a default or an Optional. The numeric getters accept any numeric tag
 * and convert it, so a value stored as a byte can still be read as an int; a missing or
 * non-numeric key gives the default. String, compound and long-array reads check the tag type id
 * instead. The ValueInput overloads pass straight through.
 */
package com.JaldeTro.compat;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;

/**
 * Lecturas de NBT con valor por defecto u {@link Optional}, sobre
 * {@link CompoundTag} o sobre {@link ValueInput}.
 */
public final class Nbt {

  private Nbt() {
  }

  /**
   * Empty both for a missing key and for a tag that is not numeric, since instanceof is false on
   * null.
   */
  private static Optional<NumericTag> num(CompoundTag tag, String key) {
    return tag.m_128423_(key) instanceof NumericTag n ? Optional.of(n) : Optional.empty();
  }

  public static int getIntOr(CompoundTag t, String k, int d) {
    return num(t, k).map(NumericTag::m_7047_).orElse(d);
  }

  public static long getLongOr(CompoundTag t, String k, long d) {
    return num(t, k).map(NumericTag::m_7046_).orElse(d);
  }

  public static float getFloatOr(CompoundTag t, String k, float d) {
    return num(t, k).map(NumericTag::m_7057_).orElse(d);
  }

  public static double getDoubleOr(CompoundTag t, String k, double d) {
    return num(t, k).map(NumericTag::m_7061_).orElse(d);
  }

  public static short getShortOr(CompoundTag t, String k, short d) {
    return num(t, k).map(NumericTag::m_7053_).orElse(d);
  }

  public static byte getByteOr(CompoundTag t, String k, byte d) {
    return num(t, k).map(NumericTag::m_7063_).orElse(d);
  }

  public static boolean getBooleanOr(CompoundTag t, String k, boolean d) {
    // Reads the same value as getByteOr and treats anything nonzero as true.
    return num(t, k).map(n -> n.m_7063_() != 0).orElse(d);
  }

  // Tipos de tag: 8 = cadena, 10 = compuesto, 12 = array de longs.
  public static String getStringOr(CompoundTag t, String k, String d) {
    // A key holding a tag that is not a string gives the default.
    return t.m_128425_(k, 8) ? t.m_128461_(k) : d;
  }

  public static CompoundTag getCompoundOrEmpty(CompoundTag t, String k) {
    // Delegates with no type check, unlike getCompound.
    return t.m_128469_(k);
  }

  public static ListTag getListOrEmpty(CompoundTag t, String k) {
    // The new list is not attached to t, so adding to it stores nothing.
    return t.m_128423_(k) instanceof ListTag l ? l : new ListTag();
  }

  public static Optional<Integer> getInt(CompoundTag t, String k) {
    return num(t, k).map(NumericTag::m_7047_);
  }

  public static Optional<String> getString(CompoundTag t, String k) {
    return t.m_128425_(k, 8) ? Optional.of(t.m_128461_(k)) : Optional.empty();
  }

  public static Optional<CompoundTag> getCompound(CompoundTag t, String k) {
    return t.m_128425_(k, 10) ? Optional.of(t.m_128469_(k)) : Optional.empty();
  }

  public static Optional<ListTag> getList(CompoundTag t, String k) {
    return t.m_128423_(k) instanceof ListTag l ? Optional.of(l) : Optional.empty();
  }

  public static Optional<long[]> getLongArray(CompoundTag t, String k) {
    // Type 12 only; an int array under the key gives empty.
    return t.m_128425_(k, 12) ? Optional.of(t.m_128467_(k)) : Optional.empty();
  }

  // Sobrecargas sobre ValueInput: delegan directamente.
  public static int getIntOr(ValueInput t, String k, int d) {
    return t.getIntOr(k, d);
  }

  public static long getLongOr(ValueInput t, String k, long d) {
    return t.getLongOr(k, d);
  }

  public static float getFloatOr(ValueInput t, String k, float d) {
    return t.getFloatOr(k, d);
  }

  public static double getDoubleOr(ValueInput t, String k, double d) {
    return t.getDoubleOr(k, d);
  }

  public static boolean getBooleanOr(ValueInput t, String k, boolean d) {
    return t.getBooleanOr(k, d);
  }

  public static String getStringOr(ValueInput t, String k, String d) {
    return t.getStringOr(k, d);
  }
}
