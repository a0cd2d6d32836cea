/*
 * Writes item model JSON for the mod's items during a Forge data run, naming each model after the
 * item's registry id through m_135815_. registerModels is called by the data generator and gives
 * each item one of three shapes: the vanilla spawn egg template, a flat generated icon, or the
 * handheld tool pose. The two private helpers share one texture rule, trotumanmod:item/<id>, and
 * differ only in their parent model, so swapping an item between them changes how it is held, not
 * which texture it needs.
 */
package com.JaldeTro.datagen;

import com.JaldeTro.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {

        // The mod id sets the namespace of the files written; the "trotumanmod" texture locations
        // in the helpers below repeat it and must stay equal to it.
        super(output, "trotumanmod", existingFileHelper);

    }

    @Override
    protected void registerModels() {

        // SPAWN EGGS

        withExistingParent(ModItems.TROTUMAN_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        // Spawn egg models only set a parent and no texture of their own, so these items need no
        // PNG in the mod. withExistingParent checks the parent through the ExistingFileHelper, so
        // a misspelt template path fails the run.
        withExistingParent(ModItems.BRUJA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.GIGANTE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.FIRE_WOLF_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.DIAMOND_CHICKEN_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ZAPALLO_ASESINO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.CABEZA_ZOMBIE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ENANO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ORCO_VERDE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ORCO_NARANJA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ORCO_PEQUENO_VERDE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ORCO_PEQUENO_NARANJA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.RATA_PEQUENA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.RATA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.ZOMBIE_SIN_CABEZA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.FANTASMA.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_CLASICO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_AZUL_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_AZUL_HACHA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_AZUL_ARCO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_MORADO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_MORADO_HACHA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_MORADO_ARCO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_NARANJA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_NARANJA_HACHA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_NARANJA_ARCO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_VERDE_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_VERDE_HACHA_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.TEMPLARIO_VERDE_ARCO_SPAWN_EGG.getId().m_135815_(), mcLoc("item/template_spawn_egg"));

        // COSAS PA LA TROTUMANZANA

        simpleItem(ModItems.TROTUGALLETA);
        // Flat items go through simpleItem, so each one needs a texture under item/ named exactly
        // like its registry id.
        simpleItem(ModItems.TROTULECHE);
        simpleItem(ModItems.TROTUMANZANA);
        // Tools and weapons use handheldItem so that they are held at an angle like vanilla tools
        // rather than shown as a flat sprite.
        handheldItem(ModItems.TROTUESPADA);
        handheldItem(ModItems.TROTU_PICO);
        handheldItem(ModItems.TROTU_HACHA);
        handheldItem(ModItems.TROTU_PALA);
        simpleItem(ModItems.TROTUMONEDA);
        handheldItem(ModItems.DIAMOND_HAMMER);

        // OTROS ITEMS

        simpleItem(ModItems.DADO_ITEM);
        // Any item added to the registry but not listed here gets no model from this provider, so
        // every new item needs its own line in the matching section.
        simpleItem(ModItems.ENCHIRIDION);
        handheldItem(ModItems.THUNDER_SWORD);
        simpleItem(ModItems.AMATISTA_ESPECTRAL);

        // COMIDA
        simpleItem(ModItems.SANDWICH);
        // Food items are all flat icons; moving one to handheldItem would keep the same texture
        // and change only how it is held.
        simpleItem(ModItems.BACON);
        simpleItem(ModItems.BEER);
        simpleItem(ModItems.FRENCH_FRIES);
        simpleItem(ModItems.HAMBURGER);
        simpleItem(ModItems.HOTDOG);
        simpleItem(ModItems.PIZZA);
        simpleItem(ModItems.POPCORN);
        simpleItem(ModItems.QUESO);
        simpleItem(ModItems.CUBETA_DE_QUESO);
        simpleItem(ModItems.SALCHICHA);
        simpleItem(ModItems.MAZORCA);

        // MONSTER DROPS
        simpleItem(ModItems.SALCHICHA_CRUDA);
        simpleItem(ModItems.BACON_CRUDA);

        // HERRAMIENTAS ENANOS
        handheldItem(ModItems.HACHA_DE_BATALLA_ENANO);
        // The hammers and the dwarf tools use the handheld parent, like the tools above.
        handheldItem(ModItems.IRON_HAMMER);
        handheldItem(ModItems.PICO_ENANO);

        // PIEZAS DE ARMADURA
        simpleItem(ModItems.CASCO_MEDIEVAL);
        // These are the inventory icons of the armour pieces only; no worn armour texture is
        // produced by this method.
        simpleItem(ModItems.PETO_MEDIEVAL);
        simpleItem(ModItems.PANTALON_MEDIEVAL);
        simpleItem(ModItems.BOTAS_MEDIEVALES);

        simpleItem(ModItems.CASCO_ELITE);
        simpleItem(ModItems.PETO_ELITE);
        simpleItem(ModItems.PANTALON_ELITE);
        simpleItem(ModItems.BOTAS_ELITE);

        simpleItem(ModItems.CASCO_INVISIBLE);
        simpleItem(ModItems.PETO_INVISIBLE);
        simpleItem(ModItems.PANTALON_INVISIBLE);
        simpleItem(ModItems.BOTAS_INVISIBLE);

        simpleItem(ModItems.CASCO_FUNDIDO);
        simpleItem(ModItems.PETO_FUNDIDO);
        simpleItem(ModItems.PANTALON_FUNDIDO);
        simpleItem(ModItems.BOTAS_FUNDIDAS);

        // ESPEJO MAGICO
        simpleItem(ModItems.ESPEJO_MAGICO);


    }

    /**
     * Parent item/generated turns the layer0 texture into a flat extruded sprite. The one-argument
     * ResourceLocation falls back to the minecraft namespace, so the parent is the vanilla model.
     * For an id such as trotumoneda the texture becomes trotumanmod:item/trotumoneda, and the
     * builder checks through the ExistingFileHelper that it exists.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {

        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("trotumanmod", "item/" + item.getId().m_135815_()));

    }

    /**
     * Same texture rule as simpleItem; only the parent, item/handheld, differs, and that parent
     * supplies the display transforms for holding the item like a tool.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {

        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation("trotumanmod", "item/" + item.getId().m_135815_()));

    }


}
