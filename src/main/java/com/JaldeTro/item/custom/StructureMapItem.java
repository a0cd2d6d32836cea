package com.JaldeTro.item.custom;

import com.JaldeTro.compat.Comp;
import com.JaldeTro.compat.ItemCompat;
import com.JaldeTro.data.UsedMapData;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class StructureMapItem extends Item {
    public StructureMapItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemCompat.holder(use26(level, player, hand), player.m_21120_(hand));
    }

    public InteractionResult use26(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            // The 100-tick cooldown starts before any check, so a blurred map or a failed search
            // still cools down.
            player.m_36335_().m_41524_(itemStack.m_41720_(), 100);

            // With lore like [title, "ID: torre", "Name: Torre"], the tag becomes
            // trotumanmod:torre and the name becomes "Torre".
            String structureId = getStructureIdFromItem(itemStack);
            String displayName = getDisplayNameFromItem(itemStack);

            if (structureId == null) {
                player.m_213846_(Component.m_237113_("El mapa está borroso...").m_130940_(ChatFormatting.RED));
                return InteractionResult.FAIL;
            }
            player.m_213846_(Component.m_237113_("Buscando en los alrededores...").m_130940_(ChatFormatting.YELLOW));
            // The lore id names a structure tag in the trotumanmod namespace, not a single
            // structure.
            TagKey<Structure> tag = TagKey.m_203882_(Registries.f_256944_, new ResourceLocation("trotumanmod", structureId));

            UsedMapData data = UsedMapData.get(serverLevel);
            BlockPos origin = player.m_20183_();
            BlockPos pos = null;

            // Attempt 0 searches at the player. Attempt 1 uses radius 250 and angle 2.4 rad,
            // giving an offset of about (-184, 0, 168). Each further step adds 250 blocks and
            // turns the same angle again, up to radius 24750 at attempt 99.
            for (int attempt = 0; attempt < 100; attempt++) {
                int radius = attempt * 250;
                double angle = attempt * 2.39996323;
                BlockPos searchPos = origin.m_7918_((int)(Math.cos(angle) * radius), 0, (int)(Math.sin(angle) * radius));

                // The search runs with radius 100 around each sample point. A result is rejected
                // if it is already in UsedMapData, so the loop keeps spiralling past structures
                // that were handed out before.
                BlockPos found = serverLevel.m_215011_(tag, searchPos, 100, true);
                if (found != null && !data.isUsed(found)) {
                    pos = found;
                    break;
                }
            }

            // When nothing usable is found, one map is still consumed and replaced by an "unknown
            // location" note.
            if (pos == null) {
                player.m_213846_(Component.m_237113_("No se ha encontrado ninguna estructura cercana.").m_130940_(ChatFormatting.RED));

                ItemStack paper = new ItemStack(Items.f_42516_);
                paper.m_41714_(Component.m_237113_("Localización Desconocida"));
                Comp.lore(paper, List.of(
                        Component.m_237113_("El explorador no ha podido encontrar"),
                        Component.m_237113_("esta ubicación en este mundo.").m_130944_(new ChatFormatting[]{ChatFormatting.GRAY, ChatFormatting.ITALIC})
                ));

                itemStack.m_41774_(1);
                // If that was the last map, the note takes its place in the hand; otherwise it
                // goes to the inventory or is dropped.
                if (itemStack.m_41619_()) {
                    player.m_21008_(hand, paper);
                } else {
                    giveItemToPlayer(player, paper);
                }
                return InteractionResult.SUCCESS;
            }

            // Recording the position keeps later maps in this level from pointing to the same
            // structure.
            data.add(pos);

            // Map scale 4, with position tracking on.
            ItemStack map = MapItem.m_42886_(
                    serverLevel,
                    pos.m_123341_(),
                    pos.m_123343_(),
                    (byte) 4,
                    true,
                    true
            );

            MapItemSavedData.m_77925_(map, pos, "Mapa " + displayName, MapDecoration.Type.TARGET_X);
            map.m_41714_(Component.m_237113_("Mapa " + displayName));

            Comp.lore(map, List.of(
                    Component.m_237113_("Mapa antiguo"),
                    Component.m_237113_("El destino se revelará, el mapa siempre mira al norte").m_130944_(new ChatFormatting[]{ChatFormatting.GRAY, ChatFormatting.ITALIC}),
                    Component.m_237113_("Coordenadas: X: " + pos.m_123341_() + " Z: " + pos.m_123343_()).m_130940_(ChatFormatting.GOLD)
            ));

            giveItemToPlayer(player, map);

            player.m_213846_(Component.m_237113_("¡El destino ha sido revelado! ").m_130940_(ChatFormatting.GREEN));
            itemStack.m_41774_(1);

            return InteractionResult.CONSUME;
        }
        // Success on the client. PASS only when the server level is not a ServerLevel.
        return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /**
     * If the item does not fit in the inventory, it is dropped at the player.
     */
    private void giveItemToPlayer(Player player, ItemStack item) {
        if (!player.m_150109_().m_36054_(item)) {
            player.m_36176_(item, false);
        }
    }

    private String getStructureIdFromItem(ItemStack stack) {
        List<net.minecraft.network.chat.Component> lore = Comp.lore(stack);
        if (lore.size() > 1) {
            String line = lore.get(1).getString();
            if (line.startsWith("ID: ")) return line.substring(4);
        }
        return null;
    }

    private String getDisplayNameFromItem(ItemStack stack) {
        List<net.minecraft.network.chat.Component> lore = Comp.lore(stack);
        if (lore.size() > 2) {
            String line = lore.get(2).getString();
            if (line.startsWith("Name: ")) return line.substring(6);
        }
        return "Desconocido";
    }
}
