/*
 * A single-skin mob that acts as a trader through a menu. Interacting with it on the side where
 * m_5776_ is false may play a dialogue line, then opens this entity as a MenuProvider. m_7208_
 * builds a TrotumanTradeScreenHandler, tags it with entity type 2 and variant 0, and fills it with
 * the list from obtenerTradeosMago. Every trade in that list but one is built by vende, which
 * prices it in MONEDA_ORO.
 */
package com.JaldeTro.entity.custom;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.magic.Hechizos;
import com.JaldeTro.screen.TrotumanTradeScreenHandler;
import com.JaldeTro.util.TrotumanDialogues;
import com.JaldeTro.villager.TrotumanTrade;
import com.JaldeTro.villager.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MagoEntity extends SkinMobEntity implements MenuProvider {

    public MagoEntity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);
        this.m_21530_();
    }

    @Override
    public List<String> getTextures() {
        return List.of("skins/mago/merlin.png");
    }

    @Override
    public int getVariantCount() {
        return 1;
    }

    // ─── Tradeos ────────────────────────────────────────────────────────────

    /** Tradeos genéricos del mago (materiales, pergaminos e invocaciones). */
    public static List<TrotumanTrade> obtenerTradeosMago(Level level, BlockPos pos) {
        // A fresh list is built on every call and filled in a fixed order, so each menu gets the
        // same trades in the same sequence.
        List<TrotumanTrade> listaTradeos = new ArrayList<>();

        vende(listaTradeos, 3, new ItemStack(ModItemsMagia.RAMITA_DEL_APRENDIZ, 1));
        vende(listaTradeos, 3, new ItemStack(ModItemsMagia.TIZA_ARCANA, 1));
        // The int passed to vende is the coin count, and the stack is the third TrotumanTrade
        // argument; e.g. 2 coins here pair with a stack of 2 blank scrolls.
        vende(listaTradeos, 2, new ItemStack(ModItemsMagia.PERGAMINO_EN_BLANCO, 2));

        vende(listaTradeos, 6, new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO), 1));

        // Scroll stacks come from pergamino, which looks the spell up in PERGAMINOS.
        vende(listaTradeos, 6, pergamino(Hechizos.PROYECTIL_ARCANO));
        vende(listaTradeos, 5, pergamino(Hechizos.LUZ_MAGICA));
        vende(listaTradeos, 6, pergamino(Hechizos.CURAR));

        vende(listaTradeos, 3, new ItemStack(ModBloquesMagia.FLOR_ROSA_DE_SANGRE, 2));
        vende(listaTradeos, 3, new ItemStack(ModBloquesMagia.BAYA_VITAL, 2));
        vende(listaTradeos, 4, new ItemStack(ModBlocks.SUELO_ARCANO, 4));

        vende(listaTradeos, 8, new ItemStack(ModItems.RESIDUO_MAGICO, 1));
        vende(listaTradeos, 15, new ItemStack(ModItems.ESENCIA_ARCANA, 1));
        // The map trade is built by Utils.createMapTrade instead of vende, with null as its first
        // argument and a 10-coin stack as its last.
        listaTradeos.add(Utils.createMapTrade(null, "isla_brujas", "Isla de las Brujas",
                new ItemStack(ModItems.MONEDA_ORO, 10)));
        vende(listaTradeos, 20, new ItemStack(ModItems.ITEM_INVOCACION_MUERTE, 1));
        vende(listaTradeos, 30, new ItemStack(ModItems.ITEM_INVOCACION_DEMONIO, 1));
        return listaTradeos;
    }

    /**
     * Each trade has a stack of monedas gold coins as the first input, the empty stack
     * ItemStack.f_41583_ as the second, and cosa as the third argument.
     */
    private static void vende(List<TrotumanTrade> lista, int monedas, ItemStack cosa) {
        lista.add(new TrotumanTrade(
                new ItemStack(ModItems.MONEDA_ORO, monedas),
                ItemStack.f_41583_,
                cosa));
    }

    /**
     * Wraps the item found for h in PERGAMINOS in a one-item stack, so h needs an entry in that
     * map.
     */
    private static ItemStack pergamino(Hechizo h) {
        return new ItemStack(ModItemsMagia.PERGAMINOS.get(h), 1);
    }

    /**
     * Feeds this mob's level and block position into the static builder, so the list is rebuilt
     * each time the menu opens.
     */
    public List<TrotumanTrade> getTrades() {
        return obtenerTradeosMago(m_9236_(), m_20183_());
    }

    // ─── Interacción ────────────────────────────────────────────────────────

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The dialogue and menu run only when m_5776_ is false and return SUCCESS; the other side
        // returns CONSUME and opens nothing.
        if (!m_9236_().m_5776_()) {
            // tryTalk gets 0.15 as its last argument, and the menu opens right after it whatever
            // it does.
            TrotumanDialogues.tryTalk(m_9236_(), player, 0.15);
            player.m_5893_(this);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public Component m_5446_() {
        // A custom name from m_7770_ wins when m_8077_ is true; otherwise the title comes from a
        // translatable key.
        if (this.m_8077_()) {
            return this.m_7770_();
        }
        return Component.m_237115_("gui.trotuman_and_more.mago_title");
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInv, Player player) {
        // The handler gets this mob's block position at the moment the menu opens, then its entity
        // type, trades and variant before being returned.
        TrotumanTradeScreenHandler handler = new TrotumanTradeScreenHandler(syncId, playerInv, this.m_20183_());
        handler.setEntityType(2);
        handler.setTrades(getTrades());
        handler.setVariant(0);
        return handler;
    }

    /**
     * Only three values are set; the one LadronEntity sets to 3.0 stays at the Monster default
     * here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 16.0);
    }
}
