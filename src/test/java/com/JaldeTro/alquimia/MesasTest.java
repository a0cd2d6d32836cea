/*
 * Exercises the old-wand tables on a Forge server, filling their menu slots directly and reading
 * results at once or after ticks. On the occultist table a polished gem's tags carry over into the
 * crafted wand, the grid also takes a scroll recipe, and a mana core repairs a worn wand. The gem
 * catalyst charges and polishes a gem over ticks. The arcane alchemy table is crafted from a grid,
 * placed, charged, used and broken. A last case fires the wand at a villager. gemaPulida builds
 * the gem whose tags the crafted wand takes on.
 */
package com.JaldeTro.alquimia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.Arranque;
import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.item.ModItemsMagia;
import com.JaldeTro.magic.Hechizo;
import com.JaldeTro.screen.ArcaneAlchemyTableScreenHandler;
import com.JaldeTro.screen.GemCatalystScreenHandler;
import com.JaldeTro.screen.OccultistTableScreenHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/** Las mesas de la varita antigua: el ocultista (recetas, varitas con sus valores, recarga), el catalizador de gemas y la mesa de alquimia arcana. */
class MesasTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    /**
     * Builds a polished gem tagged with varita_damage and varita_charges. gemaPulida(9, 33) must
     * yield a wand with damage tag 9 and 33 read back from the wand stack itself.
     */
    private static ItemStack gemaPulida(int dano, int cargas) {
        ItemStack gema = new ItemStack(ModItems.GEMA_ARCANA_PULIDA);
        gema.m_41784_().m_128405_("varita_damage", dano);
        gema.m_41784_().m_128405_("varita_charges", cargas);
        return gema;
    }

    @Test
    void elOcultistaHaceLaVaritaConLosValoresDeLaGemaYElNucleoLaRepara() {
        ServerPlayer jugador = Arranque.jugador();
        // Each test places its table at its own x on z = -6, so they don't overwrite one another.
        BlockPos pos = new BlockPos(0, 1, -6);
        Arranque.poner(pos, ModBlocks.MESA_OCULTISTA.m_49966_());
        Arranque.usarEn(pos);
        OccultistTableScreenHandler menu = assertInstanceOf(OccultistTableScreenHandler.class, jugador.f_36096_);
        // Gema arriba, pergamino en el centro y palo abajo, en la columna del medio.
        menu.m_38853_(2).m_5852_(gemaPulida(9, 33));
        menu.m_38853_(5).m_5852_(new ItemStack(ModItems.PERGAMINO_MENOR));
        menu.m_38853_(8).m_5852_(new ItemStack(Items.f_42398_));
        // The result shows up as soon as the grid matches, with no tick, so it can be read right
        // after filling.
        ItemStack resultado = menu.m_38853_(OccultistTableScreenHandler.RESULT_SLOT).m_7993_();
        assertSame(ModItems.VARITA_BASICA_TIER1, resultado.m_41720_());
        assertEquals(9, resultado.m_41783_().m_128451_("varita_damage"));
        assertEquals(33, resultado.m_41776_());

        // Sacarla con shift-clic gasta la rejilla.
        menu.m_150399_(OccultistTableScreenHandler.RESULT_SLOT, 0, ClickType.QUICK_MOVE, jugador);
        // Slots 1 to 9 are the 3x3 grid, and every one of them must be consumed by taking the
        // result.
        for (int i = 1; i <= 9; i++) assertTrue(menu.m_38853_(i).m_7993_().m_41619_(), "hueco " + i);
        assertTrue(menu.m_38853_(OccultistTableScreenHandler.RESULT_SLOT).m_7993_().m_41619_());
        // The wand is looked up in the player's inventory by item, because the quick move picks
        // the slot.
        ItemStack varita = jugador.m_150109_().f_35974_.stream()
                .filter(s -> s.m_150930_(ModItems.VARITA_BASICA_TIER1)).findFirst().orElseThrow();

        // Una receta de pergamino: sello básico y sus ingredientes, en cualquier orden.
        menu.m_38853_(1).m_5852_(new ItemStack(Items.f_42516_));
        menu.m_38853_(4).m_5852_(new ItemStack(ModItems.AMATISTA_ESPECTRAL));
        menu.m_38853_(6).m_5852_(new ItemStack(ModItems.SELLO_BASICO));
        menu.m_38853_(9).m_5852_(new ItemStack(ModItems.RESIDUO_MAGICO));
        assertSame(ModItems.PERGAMINO_MENOR, menu.m_38853_(OccultistTableScreenHandler.RESULT_SLOT).m_7993_().m_41720_());

        // Un núcleo de maná en su hueco repara la varita gastada del suyo.
        varita.m_41721_(20);
        menu.m_38853_(OccultistTableScreenHandler.WAND_SLOT).m_5852_(varita.m_41777_());
        menu.m_38853_(OccultistTableScreenHandler.MANA_SLOT).m_5852_(new ItemStack(ModItems.NUCLEO_DE_MANA, 2));
        // One of the two cores restores the wand to damage 0, leaving 1 core in MANA_SLOT.
        assertEquals(0, menu.m_38853_(OccultistTableScreenHandler.WAND_SLOT).m_7993_().m_41773_());
        assertEquals(1, menu.m_38853_(OccultistTableScreenHandler.MANA_SLOT).m_7993_().m_41613_());
    }

    @Test
    void laVaritaSaleTambienEnUnaColumnaDeLado() {
        BlockPos pos = new BlockPos(2, 1, -6);
        Arranque.poner(pos, ModBlocks.MESA_OCULTISTA.m_49966_());
        Arranque.usarEn(pos);
        OccultistTableScreenHandler menu = assertInstanceOf(OccultistTableScreenHandler.class, Arranque.jugador().f_36096_);
        // A side column (slots 1, 4, 7) with a plain arcane gem instead of the polished one must
        // also give the wand.
        menu.m_38853_(1).m_5852_(new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO)));
        menu.m_38853_(4).m_5852_(new ItemStack(ModItems.PERGAMINO_MENOR));
        menu.m_38853_(7).m_5852_(new ItemStack(Items.f_42398_));
        assertSame(ModItems.VARITA_BASICA_TIER1, menu.m_38853_(OccultistTableScreenHandler.RESULT_SLOT).m_7993_().m_41720_());
    }

    @Test
    void elCatalizadorCargaYPuleLaGemaArcanaQueAdmite() {
        ServerPlayer jugador = Arranque.jugador();
        BlockPos pos = new BlockPos(3, 1, -6);
        Arranque.poner(pos, ModBlocks.CATALIZADOR_GEMAS.m_49966_());
        Arranque.usarEn(pos);
        GemCatalystScreenHandler menu = assertInstanceOf(GemCatalystScreenHandler.class, jugador.f_36096_);
        // Two arcane gems are put in inventory slot 9 and quick-moved into the catalyst.
        jugador.m_150109_().m_6836_(9, new ItemStack(ModItemsMagia.GEMAS.get(Hechizo.Escuela.ARCANO), 2));
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, jugador); // la primera casilla del inventario, tras las dos del catalizador
        assertEquals(2, menu.m_38853_(0).m_7993_().m_41613_());

        // After 40 ticks the charge level must read 1.
        Arranque.ticks(40);
        assertEquals(1, menu.getChargeLevel());
        // After 6 more periods of 40 ticks (280 in all), one gem has become a polished gem in slot
        // 1 and the charge is back to 0.
        Arranque.ticks(6 * 40);
        ItemStack pulida = menu.m_38853_(1).m_7993_();
        assertSame(ModItems.GEMA_ARCANA_PULIDA, pulida.m_41720_());
        CompoundTag t = pulida.m_41783_();
        // The tag values are only checked within ranges, damage 6 to 15 and charges 25 to 60, so a
        // random roll still passes.
        assertTrue(t.m_128451_("varita_damage") >= 6 && t.m_128451_("varita_damage") <= 15, t.toString());
        assertTrue(t.m_128451_("varita_charges") >= 25 && t.m_128451_("varita_charges") <= 60, t.toString());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
        assertEquals(0, menu.getChargeLevel());
    }

    @Test
    void laMesaDeAlquimiaArcanaSeFabricaSeCargaTransmutaYSeSuelta() {
        ServerPlayer jugador = Arranque.jugador();
        // Su receta: tablones coloridos arriba; hongo azul, caldero y hongo azul debajo.
        TransientCraftingContainer rejilla = new TransientCraftingContainer(ChestMenu.m_39237_(0, jugador.m_150109_(), new SimpleContainer(27)), 3, 3);
        rejilla.m_6836_(1, new ItemStack(ModBlocks.ARBOL_COLORIDO_PLANKS));
        rejilla.m_6836_(3, new ItemStack(ModBlocks.HONGO_PEQUENO_AZUL));
        rejilla.m_6836_(4, new ItemStack(Items.f_42544_));
        rejilla.m_6836_(5, new ItemStack(ModBlocks.HONGO_PEQUENO_AZUL));
        // Finds the crafting recipe that matches the grid and assembles its result, which must be
        // the table item.
        ItemStack mesa = Arranque.nivel().m_7465_().m_44015_(RecipeType.f_44107_, rejilla, Arranque.nivel()).orElseThrow()
                .m_5874_(rejilla, Arranque.nivel().m_9598_());
        // The table is placed by using it on the block at y 0, so it must appear at pos, one block
        // above.
        BlockPos suelo = new BlockPos(6, 0, -6), pos = suelo.m_7494_();
        Arranque.poner(suelo, Blocks.f_50069_.m_49966_());
        Arranque.enMano(mesa);
        Arranque.usarEn(suelo);
        assertSame(ModBlocks.MESA_ALQUIMIA_ARCANA, Arranque.nivel().m_8055_(pos).m_60734_());
        Arranque.usarEn(pos);
        ArcaneAlchemyTableScreenHandler menu = assertInstanceOf(ArcaneAlchemyTableScreenHandler.class, jugador.f_36096_);

        // Sin carga no transmuta; la amatista espectral la llena y se gasta.
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42588_, 2));
        // With no charge, two of the input in slot 0 give nothing in output slot 2.
        assertTrue(menu.m_38853_(2).m_7993_().m_41619_());
        menu.m_38853_(1).m_5852_(new ItemStack(ModItems.AMATISTA_ESPECTRAL));
        // A single spectral amethyst fills the charge to 100 and is used up.
        assertEquals(100, menu.getChargeLevel());
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
        // La verruga se vuelve pata de conejo; sacarla baja la carga un escalón.
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42588_, 2));
        assertSame(Items.f_42648_, menu.m_38853_(2).m_7993_().m_41720_());
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, jugador);
        // Taking the result drops the charge from 100 to 60, and one of the two inputs is used,
        // leaving 1 in slot 0 for the drop check below.
        assertEquals(60, menu.getChargeLevel());
        assertTrue(jugador.m_150109_().f_35974_.stream().anyMatch(p -> p.m_150930_(Items.f_42648_)));

        // Rota, suelta la mesa y la verruga que le quedaba.
        Arranque.romper(pos);
        // The stacks of all items dropped within 2 blocks of the broken table.
        var suelto = Arranque.nivel().m_45976_(ItemEntity.class, new AABB(pos).m_82400_(2)).stream().map(ItemEntity::m_32055_).toList();
        assertTrue(suelto.stream().anyMatch(p -> p.m_150930_(ModBlocks.MESA_ALQUIMIA_ARCANA.m_5456_())), suelto.toString());
        assertTrue(suelto.stream().anyMatch(p -> p.m_150930_(Items.f_42588_) && p.m_41613_() == 1), suelto.toString());
    }

    @Test
    void laVaritaDisparaUnOrbeConElDanoDeSusDatosYGastaUnaCarga() {
        ServerPlayer jugador = Arranque.jugador();
        // The player stands at 0.5, 1, 20.5 with zero pitch, and the target is 4 blocks ahead
        // along +z.
        jugador.m_6027_(0.5, 1, 20.5);
        jugador.m_146926_(0);
        jugador.m_146922_(0); // mirando hacia +z
        Villager blanco = Arranque.aparecer(EntityType.f_20492_, 0.5, 1, 24.5);
        ItemStack varita = Arranque.enMano(new ItemStack(ModItems.VARITA_BASICA_TIER1));
        // Damage 5 and 3 charges are written straight into the wand's tag.
        varita.m_41784_().m_128405_("varita_damage", 5);
        varita.m_41784_().m_128405_("varita_charges", 3);
        assertEquals(InteractionResult.SUCCESS, Arranque.usar());
        // One shot raises the wand's damage value from 0 to 1.
        assertEquals(1, varita.m_41773_());
        Arranque.ticks(10);
        // After 10 ticks the orb must have hit, leaving the villager exactly 5 below its maximum
        // health.
        assertEquals(blanco.m_21233_() - 5, blanco.m_21223_(), 0.001f);

        // Enfriándose no dispara; ya sin enfriar, la última carga no se gasta.
        assertEquals(InteractionResult.PASS, Arranque.usar());
        // These 20 ticks cover the cooldown, so the next failure is due to charges only.
        Arranque.ticks(20);
        // A damage value of 2 against 3 charges leaves one charge. Firing must then fail and leave
        // the value at 2.
        varita.m_41721_(2);
        assertEquals(InteractionResult.FAIL, Arranque.usar());
        assertEquals(2, varita.m_41773_());
    }
}
