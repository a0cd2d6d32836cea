package com.JaldeTro.datos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

/**
 * La generación de datos de Fabric ("fabric --datagen <carpeta>"): los proveedores de datagen/ escriben
 * etiquetas, tablas de botín y recetas, y lo generado es lo que el mod distribuye en src/main/resources.
 */
class GeneracionDatosTest {
    @TempDir
    static Path carpeta;

    @BeforeAll
    static void generar() throws Exception {
        Main.main(new String[] {"fabric", "--datagen", carpeta.toString()});
    }

    private static JsonObject leer(String ruta) throws Exception {
        return JsonParser.parseString(Files.readString(carpeta.resolve(ruta))).getAsJsonObject();
    }

    private static List<String> valores(JsonObject etiqueta) {
        List<String> out = new ArrayList<>();
        etiqueta.getAsJsonArray("values").forEach(v -> out.add(v.getAsString()));
        return out;
    }

    @Test
    void cadaProveedorEscribeLoQueDefine() throws Exception {
        // ModBlockTagProvider: los tableros, altares, minerales, bloques del ritual, mesas y bloques de estructura se pican con pico.
        List<String> pico = valores(leer("data/minecraft/tags/blocks/mineable/pickaxe.json"));
        assertEquals(57, pico.size());
        assertTrue(pico.containsAll(List.of("trotumanmod:buscaminas", "trotumanmod:horno_enano", "trotumanmod:altar_archidemonio")));
        // ModItemTagProvider: pedir dos veces la misma etiqueta la amplía.
        assertEquals(List.of("trotumanmod:trotumoneda", "trotumanmod:trotuespada", "trotumanmod:trotu_pico"),
                valores(leer("data/trotumanmod/tags/items/trotu_repair.json")));

        // ModBlockLootTables: la puerta solo suelta su mitad de abajo.
        JsonObject puerta = leer("data/trotumanmod/loot_tables/blocks/arbol_magico_door.json");
        assertEquals("minecraft:block", puerta.get("type").getAsString());
        JsonObject entrada = puerta.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("trotumanmod:arbol_magico_door", entrada.get("name").getAsString());
        JsonObject condicion = entrada.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("minecraft:block_state_property", condicion.get("condition").getAsString());
        assertEquals("lower", condicion.getAsJsonObject("properties").get("half").getAsString());

        // ModRecipeProvider: escaleras de tablas mágicas, cuatro por receta.
        JsonObject escaleras = leer("data/trotumanmod/recipes/arbol_magico_stairs.json");
        assertEquals("minecraft:crafting_shaped", escaleras.get("type").getAsString());
        JsonArray patron = escaleras.getAsJsonArray("pattern");
        assertEquals(List.of("P  ", "PP ", "PPP"), List.of(patron.get(0).getAsString(), patron.get(1).getAsString(), patron.get(2).getAsString()));
        assertEquals("trotumanmod:arbol_magico_planks", escaleras.getAsJsonObject("key").getAsJsonObject("P").get("item").getAsString());
        assertEquals(4, escaleras.getAsJsonObject("result").get("count").getAsInt());
        // El bacon y la salchicha crudos salen de rejillas distintas de chuletas.
        assertNotEquals(leer("data/trotumanmod/recipes/bacon_crudo.json").get("ingredients"),
                leer("data/trotumanmod/recipes/salchicha_cruda.json").get("ingredients"));
        // Las recetas guardadas con su id explícito no toman el del resultado.
        assertTrue(Files.exists(carpeta.resolve("data/trotumanmod/recipes/cubeta_de_queso_from_smoking.json")));
    }

    @Test
    void loGeneradoEsLoQueElModDistribuye() throws Exception {
        List<Path> archivos;
        try (Stream<Path> s = Files.walk(carpeta)) {
            archivos = s.filter(Files::isRegularFile).toList();
        }
        assertTrue(archivos.size() > 500, "archivos generados: " + archivos.size());
        for (Path f : archivos) {
            String ruta = carpeta.relativize(f).toString().replace('\\', '/');
            try (InputStream distribuido = GeneracionDatosTest.class.getClassLoader().getResourceAsStream(ruta)) {
                assertTrue(distribuido != null, "no se distribuye " + ruta);
                assertArrayEquals(distribuido.readAllBytes(), Files.readAllBytes(f), ruta);
            }
        }
    }
}
