/*
 * Runs the occultist table's crafting menu. A 3 by 3 grid is matched against recipes of
 * ModRecipes.OCCULTIST_TYPE, and a wand slot and a mana slot pass their changes to the table's
 * block entity. Grid changes reach m_6199_, which on the server calls updateCraftingResult to fill
 * slot 0 and push it to the client. While a recipe is being placed, placingRecipe defers that work
 * to a single call in finishPlacingRecipe. The index constants fix the slot order the constructor
 * must keep, and m_7648_ routes shift-clicks by them.
 */
package com.JaldeTro.screen;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.entity.OccultistTableBlockEntity;
import com.JaldeTro.compat.AbstractCraftingMenu;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.custom.VaritaItem;
import com.JaldeTro.recipe.ModRecipes;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;

public class OccultistTableScreenHandler extends AbstractCraftingMenu {
	/**
	 * Slot layout: 0 result, 1 to 9 grid, 10 wand, 11 mana, 12 to 38 main inventory, 39 to 47
	 * hotbar. Each END value is an exclusive bound, as CRAFT_SLOT_END equalling WAND_SLOT shows.
	 */
	public static final int RESULT_SLOT = 0;
	public static final int CRAFT_SLOT_START = 1;
	public static final int CRAFT_SLOT_COUNT = 9;
	public static final int CRAFT_SLOT_END = 10;
	public static final int WAND_SLOT = 10;
	public static final int MANA_SLOT = 11;
	public static final int INV_SLOT_START = 12;
	public static final int INV_SLOT_END = 39;
	public static final int USE_ROW_SLOT_START = 39;
	public static final int USE_ROW_SLOT_END = 48;
	private final ContainerLevelAccess access;
	private final Player player;
	private final OccultistTableBlockEntity blockEntity;
	/**
	 * Set between beginPlacingRecipe and finishPlacingRecipe, so m_6199_ skips recomputing the
	 * result on each slot change while a recipe is being placed. finishPlacingRecipe clears the
	 * flag and recomputes the result once.
	 */
	private boolean placingRecipe;

	/**
	 * No block entity is given here, so the wand and mana slots fall back to their own local
	 * containers.
	 */
	public OccultistTableScreenHandler(int syncId, Inventory playerInventory) {
		this(syncId, playerInventory, ContainerLevelAccess.f_39287_, null);
	}

	public OccultistTableScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess access) {
		this(syncId, playerInventory, access, null);
	}

	/**
	 * The access is built from the block entity's level and position, so m_6199_, m_6877_ and
	 * m_6875_ work against the table's location.
	 */
	public OccultistTableScreenHandler(int syncId, Inventory playerInventory, OccultistTableBlockEntity blockEntity) {
		this(syncId, playerInventory,
				ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()),
				blockEntity);
	}

	public OccultistTableScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess access,
			OccultistTableBlockEntity blockEntity) {
		super(ModScreenHandlers.MESA_OCULTISTA_MENU, syncId, 3, 3);
		this.access = access;
		this.player = playerInventory.f_35978_;
		this.blockEntity = blockEntity;

		// The result slot must be added first so that it lands at RESULT_SLOT 0, with the nine
		// grid slots following at 1 to 9.
		this.m_38897_(new OccultistResultSlot(this.player, this.craftSlots, this.resultSlots, 0, 119, 33));
		this.addCraftingGridSlots(31, 15);

		// Wand Slot
		this.m_38897_(new Slot(blockEntity != null ? blockEntity : new SimpleContainer(12), 10, 9, 33) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_41720_() instanceof VaritaItem;
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				if (blockEntity != null) {
					blockEntity.updateCraftingResult();
				}
			}
		});

		// Mana Slot
		this.m_38897_(new Slot(blockEntity != null ? blockEntity : new SimpleContainer(12), 11, 9, 51) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.m_41720_() == ModItems.NUCLEO_DE_MANA;
			}

			@Override
			public void m_6654_() {
				super.m_6654_();
				if (blockEntity != null) {
					blockEntity.tryChargeWand();
				}
			}
		});

		// The player slots come last, and INV_SLOT_START 12 through USE_ROW_SLOT_END 48 assume
		// they land here.
		this.addStandardInventorySlots(playerInventory, 8, 84);
	}

	@Override
	public void m_6199_(Container inventory) {
		if (!this.placingRecipe) {
			// The lambda only runs where the access supplies a level, and the result is recomputed
			// only on a ServerLevel; the client receives it through the packet sent in
			// updateCraftingResult.
			this.access.m_39292_((world, pos) -> {
				if (world instanceof ServerLevel serverLevel) {
					this.updateCraftingResult(serverLevel, this.player);
				}
			});
		}
	}

	@Override
	protected void beginPlacingRecipe() {
		this.placingRecipe = true;
	}

	@Override
	protected void finishPlacingRecipe(ServerLevel world, CraftingRecipe recipe) {
		this.placingRecipe = false;
		this.updateCraftingResult(world, this.player);
	}

	private void updateCraftingResult(ServerLevel serverLevel, Player player) {
		CraftingContainer input = this.craftSlots;
		// Looks up an OCCULTIST_TYPE recipe matching the grid; with no match, result stays empty
		// and slot 0 is cleared.
		Optional<CraftingRecipe> optional = serverLevel.m_7654_().m_129894_()
				.m_44015_(ModRecipes.OCCULTIST_TYPE, input, serverLevel);
		ItemStack result = ItemStack.f_41583_;
		if (optional.isPresent()) {
			CraftingRecipe recipe = optional.get();
			// A result is only produced for a ServerPlayer whose resultSlots.m_40135_ check
			// passes, and it is reset to empty if m_246617_ rejects it against the level's
			// m_246046_.
			if (player instanceof ServerPlayer serverPlayer
					&& this.resultSlots.m_40135_(serverLevel, serverPlayer, recipe)) {
				result = recipe.m_5874_(input, serverLevel.m_9598_());
				if (!result.m_246617_(serverLevel.m_246046_())) {
					result = ItemStack.f_41583_;
				}
			}
		}
		// Both the result container and the remote copy of slot 0 are set before the packet is
		// sent with the menu id and m_182425_, so the client's slot ends up holding the same
		// stack.
		this.resultSlots.m_6836_(0, result);
		this.m_150404_(0, result);
		if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.f_8906_.m_9829_(
					new ClientboundContainerSetSlotPacket(
							this.f_38840_,
							this.m_182425_(),
							RESULT_SLOT,
							result));
		}
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack newStack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack originalStack = slot.m_7993_();
			newStack = originalStack.m_41777_();
			// For the result, m_7836_ runs on the crafted item first. The stack is then pushed
			// into slots 12 to 47, starting from the end because the last argument is true, and
			// the shift-click stops if nothing fits.
			if (index == RESULT_SLOT) {
				originalStack.m_41720_().m_7836_(originalStack, player.m_9236_(), player);
				if (!this.m_38903_(originalStack, INV_SLOT_START, USE_ROW_SLOT_END, true)) {
					return ItemStack.f_41583_;
				}
				slot.m_40234_(originalStack, newStack);
			} else if (index >= INV_SLOT_START && index < USE_ROW_SLOT_END) {
				if (!this.m_38903_(originalStack, CRAFT_SLOT_START, CRAFT_SLOT_END, false)) {
					if (index < INV_SLOT_END) {
						if (!this.m_38903_(originalStack, USE_ROW_SLOT_START, USE_ROW_SLOT_END, false)) {
							return ItemStack.f_41583_;
						}
					} else if (!this.m_38903_(originalStack, INV_SLOT_START, INV_SLOT_END, false)) {
						return ItemStack.f_41583_;
					}
				}
			} else if (!this.m_38903_(originalStack, INV_SLOT_START, USE_ROW_SLOT_END, false)) {
				return ItemStack.f_41583_;
			}
			if (originalStack.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
			// An unchanged count means nothing moved, so empty is returned instead of a copy.
			if (originalStack.m_41613_() == newStack.m_41613_()) {
				return ItemStack.f_41583_;
			}
			slot.m_142406_(player, originalStack);
		}
		return newStack;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		// On close, only the grid's contents go back to the player; the wand and mana slots are
		// left as they are.
		this.access.m_39292_((world, pos) -> this.m_150411_(player, this.craftSlots));
	}

	@Override
	public boolean m_6875_(Player player) {
		return AbstractContainerMenu.m_38889_(this.access, player, ModBlocks.MESA_OCULTISTA);
	}

	@Override
	public Slot getResultSlot() {
		return this.f_38839_.get(RESULT_SLOT);
	}

	@Override
	public List<Slot> getInputGridSlots() {
		return this.f_38839_.subList(CRAFT_SLOT_START, CRAFT_SLOT_END);
	}

	@Override
	public RecipeBookType getRecipeBookType() {
		return RecipeBookType.CRAFTING;
	}

	@Override
	protected Player owner() {
		return this.player;
	}
}
