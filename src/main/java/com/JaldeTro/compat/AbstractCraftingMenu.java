package com.JaldeTro.compat;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.crafting.CraftingRecipe;

/**
 * Base de menus de crafteo con una rejilla de tamano configurable y una
 * ranura de resultado.
 */
public abstract class AbstractCraftingMenu extends AbstractContainerMenu {

  private final int gridWidth;
  private final int gridHeight;

  protected final CraftingContainer craftSlots;
  /**
   * The result has its own container, separate from the grid.
   */
  protected final ResultContainer resultSlots = new ResultContainer();

  protected AbstractCraftingMenu(MenuType<?> menuType, int containerId, int gridWidth, int gridHeight) {
    super(menuType, containerId);
    this.gridWidth = gridWidth;
    this.gridHeight = gridHeight;
    // Created after the dimensions are set, so the container is always gridWidth × gridHeight.
    this.craftSlots = new TransientCraftingContainer(this, gridWidth, gridHeight);
  }

  /**
   * Agrega las ranuras de la rejilla de crafteo, en filas de izquierda a
   * derecha y de arriba hacia abajo.
   */
  protected void addCraftingGridSlots(int startX, int startY) {
    // Slot index is col + row * gridWidth, on an 18-pixel pitch. In a 3×3 grid, row 1 col 2 gets
    // index 5 at (startX + 36, startY + 18).
    for (int row = 0; row < gridHeight; row++) {
      for (int col = 0; col < gridWidth; col++) {
        this.m_38897_(new Slot(craftSlots, col + row * gridWidth, startX + col * 18, startY + row * 18));
      }
    }
  }

  protected void addStandardInventorySlots(Inventory playerInventory, int x, int y) {
    // These slots are added through the same m_38897_ as the grid, so their indices follow
    // whatever was added before.
    MenuCompat.addStandardInventorySlots(this::m_38897_, playerInventory, x, y);
  }

  /** Ancho de la rejilla. */
  public int getGridWidth() {
    return gridWidth;
  }

  public int getGridHeight() {
    return gridHeight;
  }

  /** Slot de salida. */
  public abstract Slot getResultSlot();

  /** Ranuras de la rejilla de crafteo. */
  public abstract List<Slot> getInputGridSlots();

  /** Tipo de libro de recetas del menu. */
  public RecipeBookType getRecipeBookType() {
    // Subclasses with a different book override this.
    return RecipeBookType.CRAFTING;
  }

  /** Jugador propietario de este menu. */
  protected abstract Player owner();

  // Hooks de colocacion de recetas; no hacen nada por defecto.

  protected void beginPlacingRecipe() {
  }

  /**
   * Empty by default; override only where placement needs extra work.
   */
  protected void finishPlacingRecipe(ServerLevel level, CraftingRecipe recipe) {
  }
}
