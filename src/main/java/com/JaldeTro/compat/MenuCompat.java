package com.JaldeTro.compat;

import java.util.function.Function;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * Utilidades de menus: las ranuras del inventario del jugador.
 */
public final class MenuCompat {

  private MenuCompat() {
  }

  /**
   * Agrega las 27 ranuras del inventario (3 filas desde {@code y}) y las 9 de
   * la barra rapida ({@code y + 58}), con 18 px entre ranuras, mediante
   * {@code agregar} (normalmente {@code this::m_38897_} del menu).
   */
  public static void addStandardInventorySlots(Function<Slot, Slot> agregar, Inventory inventario,
                                               int x, int y) {
    // Inventory slots 9-35 fill the rows left to right, top to bottom.
    for (int fila = 0; fila < 3; fila++) {
      for (int col = 0; col < 9; col++) {
        agregar.apply(new Slot(inventario, col + fila * 9 + 9, x + col * 18, y + fila * 18));
      }
    }
    // Hotbar slots 0-8 sit 4 px below the third row.
    for (int col = 0; col < 9; col++) {
      agregar.apply(new Slot(inventario, col, x + col * 18, y + 58));
    }
  }
}
