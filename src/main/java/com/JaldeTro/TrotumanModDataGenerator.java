package com.JaldeTro;

import com.JaldeTro.datagen.ModBlockTagProvider;
import com.JaldeTro.datagen.ModItemTagProvider;
import com.JaldeTro.datagen.ModLootTableProvider;
import com.JaldeTro.datagen.ModModelProvider;
import com.JaldeTro.datagen.ModRecipeProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Entrada de generación de datos de Fabric ("fabric-datagen"): añade al paquete del mod los
 * proveedores de etiquetas, botín de bloques, modelos y recetas.
 */
public class TrotumanModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModLootTableProvider::create);
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModRecipeProvider::new);
    }
}
