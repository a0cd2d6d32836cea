package com.JaldeTro.compat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Utilidades sobre los datos NBT de los objetos.
 */
public final class Comp {

  private Comp() {
  }

  /** Copia defensiva de los datos del objeto (nunca null). */
  public static CompoundTag datos(ItemStack stack) {
    CompoundTag tag = stack.m_41783_();
    // Returns a copy, so edits never reach the stack; with no data the result is a new empty tag.
    return tag == null ? new CompoundTag() : tag.m_6426_();
  }

  /** Variante in-place de {@link #datos}: muta el tag vivo del objeto. */
  public static void actualizar(ItemStack stack, Consumer<CompoundTag> cambio) {
    cambio.accept(stack.m_41784_());
  }

  /**
   * Reemplaza los datos conservando {@code display} (la rama de nombre y
   * lore) salvo que el tag nuevo traiga el suyo propio.
   */
  public static void poner(ItemStack stack, CompoundTag tag) {
    // The tag is copied, so later edits to the caller's tag do not leak into the stack.
    CompoundTag nuevo = tag.m_6426_();
    CompoundTag viejo = stack.m_41783_();
    if (viejo != null && viejo.m_128441_("display") && !nuevo.m_128441_("display")) {
      // display is copied as well, so the old and new data share no compound.
      nuevo.m_128365_("display", viejo.m_128423_("display").m_6426_());
    }
    stack.m_41751_(nuevo);
  }

  /** Reemplaza el lore del objeto (vacio = se borra la rama Lore). */
  public static void lore(ItemStack stack, List<Component> lineas) {
    CompoundTag display = stack.m_41698_("display");
    // Only the Lore key is removed; the display compound is left in place.
    if (lineas.isEmpty()) {
      display.m_128473_("Lore");
      return;
    }
    ListTag lista = new ListTag();
    for (Component c : lineas) {
      // Each line is stored as a JSON string.
      lista.add(StringTag.m_129297_(Component.Serializer.m_130703_(c)));
    }
    display.m_128365_("Lore", lista);
  }

  /** Lore actual del objeto (vacio si no hay). */
  public static List<Component> lore(ItemStack stack) {
    CompoundTag display = stack.m_41737_("display");
    // 9 = lista, 8 = cadena
    if (display == null || !display.m_128425_("Lore", 9)) {
      return List.of();
    }
    ListTag lista = display.m_128437_("Lore", 8);
    ArrayList<Component> out = new ArrayList<>();
    for (int i = 0; i < lista.size(); i++) {
      Component c = Component.Serializer.m_130701_(lista.m_128778_(i));
      // Lines that parse to null are dropped, so the result can be shorter than the stored list.
      if (c != null) {
        out.add(c);
      }
    }
    // With no lore the result is an immutable List.of; otherwise it is a new ArrayList. Callers
    // should not rely on being able to modify it.
    return out;
  }

  /** Gasta {@code n} unidades del objeto salvo en creativo. */
  public static void consumir(ItemStack stack, int n, LivingEntity quien) {
    // A non-player entity always spends n.
    if (!(quien instanceof Player p) || !p.m_150110_().f_35937_) {
      stack.m_41774_(n);
    }
  }

  /** Crea un objeto nuevo preservando el NBT del original. */
  public static ItemStack transmutar(ItemStack stack, ItemLike item, int n) {
    // The tag is copied, so the two stacks never share it. n is not checked.
    ItemStack out = new ItemStack(item, n);
    if (stack.m_41783_() != null) {
      out.m_41751_(stack.m_41783_().m_6426_());
    }
    return out;
  }
}
