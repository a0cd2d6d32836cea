/*
 * Checks, on one Forge server started before any test, that the mod's content ends up registered:
 * named objects must be the very instances stored under their ids in the built-in registries,
 * every living entity type in the trotumanmod namespace must have default attributes, and the
 * mod's creative tab must list its items. All three tests read from the same started server, so
 * the @BeforeAll start has to come before any registry lookup.
 */
package com.JaldeTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.entity.ModBlockEntities;
import com.JaldeTro.entity.ModEntities;
import com.JaldeTro.item.ModItems;
import com.JaldeTro.magic.ModEfectosMagia;
import com.JaldeTro.magic.ModPociones;
import com.JaldeTro.platform.Platform;
import com.JaldeTro.recipe.ModRecipes;
import com.JaldeTro.screen.ModScreenHandlers;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

class RegistrosForgeTest {

    @BeforeAll
    static void arrancar() {
        Arranque.servidor("forge", false);
    }

    @Test
    void losRegistrosGuardanElContenidoBajoSusIds() {
        // Each check uses assertSame, so an equal but different instance stored under the id would
        // fail.
        assertSame(ModBlocks.TROTUCASA, BuiltInRegistries.f_256975_.m_7745_(Platform.id("trotucasa")));
        assertSame(ModItems.CRISTAL_RESONANCIA, BuiltInRegistries.f_257033_.m_7745_(Platform.id("cristal_resonancia")));
        assertSame(ModEntities.TROTUMAN, BuiltInRegistries.f_256780_.m_7745_(Platform.id("trotuman")));
        assertSame(ModEntities.ZAPPALLO_ASESINO, BuiltInRegistries.f_256780_.m_7745_(Platform.id("zapallo_asessino")));
        assertSame(ModBlockEntities.FOCO_RITUAL_BE, BuiltInRegistries.f_257049_.m_7745_(Platform.id("foco_ritual_be")));
        assertSame(ModScreenHandlers.CALDERO_MENU, BuiltInRegistries.f_256818_.m_7745_(Platform.id("caldero_de_pocimas")));
        assertSame(ModRecipes.RITUAL_TYPE, BuiltInRegistries.f_256990_.m_7745_(Platform.id("ritual")));
        assertSame(ModEfectosMagia.MANA, BuiltInRegistries.f_256974_.m_7745_(Platform.id("mana")));
        assertSame(ModPociones.MANA, BuiltInRegistries.f_256980_.m_7745_(Platform.id("mana")));
        // The three paintings have no constants to compare against, so they are only checked for
        // presence under their ids; the id is passed as the failure message.
        for (String pintura : List.of("shrimp", "saw_them", "world")) {
            assertTrue(BuiltInRegistries.f_257051_.m_7804_(Platform.id(pintura)), pintura);
        }
    }

    @Test
    void cadaTipoDeEntidadVivaTieneAtributos() {
        List<ResourceLocation> sinAtributos = new ArrayList<>();
        // Walks every registered entity id, skips the ones outside trotumanmod, and builds one
        // instance of each type in the test level so that instanceof can decide whether the type
        // is living.
        for (ResourceLocation id : BuiltInRegistries.f_256780_.m_6566_()) {
            if (!id.m_135827_().equals("trotumanmod")) continue;
            EntityType<?> tipo = BuiltInRegistries.f_256780_.m_7745_(id);
            Entity e = tipo.m_20615_(Arranque.nivel());
            if (e instanceof LivingEntity && !DefaultAttributes.m_22301_(tipo)) sinAtributos.add(id);
        }
        // Collecting the ids first and comparing with an empty list makes a failure print every
        // type that lacks attributes, not only the first.
        assertEquals(List.of(), sinAtributos);
    }

    @Test
    void laPestanaCreativaListaLosObjetosDelMod() {
        CreativeModeTab pestana = BuiltInRegistries.f_279662_.m_7745_(Platform.id("trotucasa"));
        // The tab's items are built with these display parameters before they are read on the next
        // line.
        pestana.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244377_, false, null));
        // Turns each listed stack into its item's registry id, so the checks below work on ids.
        List<ResourceLocation> ids = pestana.m_260957_().stream().map(ItemStack::m_41720_).map(BuiltInRegistries.f_257033_::m_7981_).toList();
        assertTrue(ids.contains(BuiltInRegistries.f_257033_.m_7981_(ModBlocks.TROTUCASA.m_5456_())), "trotucasa");
        // Any listed item from a namespace other than trotumanmod or minecraft fails this check.
        assertTrue(ids.stream().allMatch(id -> id.m_135827_().equals("trotumanmod") || id.m_135827_().equals("minecraft")));
        // A coarse lower bound on the tab's size rather than an exact count.
        assertTrue(ids.size() > 300);
    }
}
