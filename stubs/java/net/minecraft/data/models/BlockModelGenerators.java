// Stand-in for Minecraft's BlockModelGenerators: writes block models and blockstates in the vanilla shapes (cubes, crosses, logs, doors, stairs...).
package net.minecraft.data.models;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.models.blockstates.BlockStateGenerator;
import net.minecraft.data.models.model.ModelTemplate;
import net.minecraft.data.models.model.TexturedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    /** The horizontal facings with the model rotation of each (east is the unrotated one). */
    private static final String[] FACINGS = {"east", "south", "west", "north"};

    final Consumer<BlockStateGenerator> blockStateOutput;
    final BiConsumer<ResourceLocation, Supplier<JsonElement>> modelOutput;
    private final Consumer<Item> skippedAutoModelsOutput;

    public BlockModelGenerators(Consumer<BlockStateGenerator> blockStateOutput, BiConsumer<ResourceLocation, Supplier<JsonElement>> modelOutput,
            Consumer<Item> skippedAutoModelsOutput) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
        this.skippedAutoModelsOutput = skippedAutoModelsOutput;
    }

    /** BlockModelGenerators.TintState: whether a cross model takes the biome tint */
    public enum TintState {
        /**
         * Minecraft's TintState also gives each value's cross and potted-cross templates; this
         * stub keeps only the two values, so callers here choose the parent model by comparing the
         * value.
         */
        TINTED, NOT_TINTED
    }

    // ---- model and blockstate writing ----

    static ResourceLocation model(Block block, String suffix) {
        ResourceLocation id = TexturedModel.blockTexture(block);
        return new ResourceLocation(id.m_135827_(), id.m_135815_() + suffix);
    }

    ResourceLocation write(String parent, ResourceLocation id, Map<String, ResourceLocation> textures) {
        // The template built here lists no required slots, so every given texture is written and
        // none is checked. Minecraft's templates name their slots, write only those and fail when
        // the mapping lacks one.
        return new ModelTemplate(new ResourceLocation(parent), "").create(id, textures, modelOutput);
    }

    static JsonObject variant(ResourceLocation model, int x, int y, boolean uvlock) {
        JsonObject v = new JsonObject();
        v.addProperty("model", model.toString());
        if (x != 0) v.addProperty("x", x);
        if (y != 0) v.addProperty("y", y);
        if (uvlock) v.addProperty("uvlock", true);
        return v;
    }

    void variants(Block block, Map<String, JsonObject> variants) {
        JsonObject all = new JsonObject();
        variants.forEach(all::add);
        JsonObject json = new JsonObject();
        json.add("variants", all);
        state(block, json);
    }

    /**
     * The JSON goes out as built, and nothing checks its variant keys against the block's real
     * properties. Minecraft builds blockstates from property dispatches, which reject missing or
     * repeated property values.
     */
    void state(Block block, JsonObject json) {
        blockStateOutput.accept(new BlockStateGenerator() {
            @Override
            public Block getBlock() { return block; }

            @Override
            public JsonElement get() { return json; }
        });
    }

    /** delegateItemModel: the block's item uses this model */
    void delegateItemModel(Block block, ResourceLocation model) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(block.m_5456_());
        write(model.toString(), new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()), Map.of());
        skippedAutoModelsOutput.accept(block.m_5456_());
    }

    void simpleState(Block block, ResourceLocation model) { variants(block, Map.of("", variant(model, 0, 0, false))); }

    // ---- the generators the mod calls ----

    /** createTrivialCube: one texture named after the block on every face */
    public void createTrivialCube(Block block) { createTrivialBlock(block, TexturedModel.CUBE); }

    /** createTrivialBlock: the block's model from the textured model, and a single-variant blockstate */
    public void createTrivialBlock(Block block, TexturedModel.Provider provider) { simpleState(block, provider.get(block).create(block, modelOutput)); }

    /** createCrossBlock: a cross of the block's texture (a plant) */
    public void createCrossBlock(Block block, TintState tint) {
        simpleState(block, write(tint == TintState.TINTED ? "block/tinted_cross" : "block/cross", model(block, ""), Map.of("cross", model(block, ""))));
    }

    /** createNonTemplateHorizontalBlock: the block's own model (not generated), turned by its horizontal facing */
    public void createNonTemplateHorizontalBlock(Block block) {
        Map<String, JsonObject> v = new LinkedHashMap<>();
        int[] y = {90, 180, 270, 0};
        for (int i = 0; i < 4; i++) v.put("facing=" + FACINGS[i], variant(model(block, ""), 0, y[i], false));
        variants(block, v);
    }

    /** createDoor: the eight door models from the block's _bottom and _top textures, and a flat item */
    public void createDoor(Block door) {
        Map<String, ResourceLocation> tex = Map.of("bottom", model(door, "_bottom"), "top", model(door, "_top"));
        Map<String, JsonObject> v = new LinkedHashMap<>();
        for (int f = 0; f < 4; f++) {
            for (String half : List.of("lower", "upper")) {
                String part = half.equals("lower") ? "bottom" : "top";
                for (String hinge : List.of("left", "right")) {
                    for (boolean open : new boolean[] {false, true}) {
                        ResourceLocation m = model(door, "_" + part + "_" + hinge + (open ? "_open" : ""));
                        int turn = !open ? f : hinge.equals("left") ? f + 1 : f + 3;
                        v.put("facing=" + FACINGS[f] + ",half=" + half + ",hinge=" + hinge + ",open=" + open, variant(m, 0, turn % 4 * 90, false));
                    }
                }
            }
        }
        for (String part : List.of("bottom", "top")) {
            for (String hinge : List.of("left", "right")) {
                write("block/door_" + part + "_" + hinge, model(door, "_" + part + "_" + hinge), tex);
                write("block/door_" + part + "_" + hinge + "_open", model(door, "_" + part + "_" + hinge + "_open"), tex);
            }
        }
        variants(door, v);
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(door.m_5456_());
        ResourceLocation item = new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_());
        write("item/generated", item, Map.of("layer0", item));
        skippedAutoModelsOutput.accept(door.m_5456_());
    }

    /** createTrapdoor: bottom, top and open models; the closed ones are not turned, the open one faces its hinge */
    public void createTrapdoor(Block trapdoor) {
        Map<String, ResourceLocation> tex = Map.of("texture", model(trapdoor, ""));
        ResourceLocation top = write("block/template_trapdoor_top", model(trapdoor, "_top"), tex);
        ResourceLocation bottom = write("block/template_trapdoor_bottom", model(trapdoor, "_bottom"), tex);
        ResourceLocation open = write("block/template_trapdoor_open", model(trapdoor, "_open"), tex);
        int[] openY = {90, 180, 270, 0};
        Map<String, JsonObject> v = new LinkedHashMap<>();
        for (int f = 0; f < 4; f++) {
            for (String half : List.of("bottom", "top")) {
                v.put("facing=" + FACINGS[f] + ",half=" + half + ",open=false", variant(half.equals("bottom") ? bottom : top, 0, 0, false));
                v.put("facing=" + FACINGS[f] + ",half=" + half + ",open=true", variant(open, 0, openY[f], false));
            }
        }
        variants(trapdoor, v);
        delegateItemModel(trapdoor, bottom);
    }

    /** woodProvider: the log and wood models textured from this log */
    public WoodProvider woodProvider(Block log) { return new WoodProvider(log); }

    /** family: the full block (a cube of its texture) and the shapes made from the same texture */
    public BlockFamilyProvider family(Block full) {
        // Minecraft first looks the block up among its registered textured models and only falls
        // back to a cube. That lets a family such as sandstone carry distinct top, bottom and side
        // textures into its shapes, whereas here every shape gets the block's one texture in all
        // slots.
        ResourceLocation model = TexturedModel.CUBE.get(full).create(full, modelOutput);
        simpleState(full, model);
        return new BlockFamilyProvider(full, model);
    }

    /** BlockModelGenerators.WoodProvider */
    public class WoodProvider {
        private final ResourceLocation side;
        private final ResourceLocation end;

        WoodProvider(Block log) {
            this.side = model(log, "");
            this.end = model(log, "_top");
        }

        /** logWithHorizontal: a column model and its sideways form, chosen by the axis */
        public WoodProvider logWithHorizontal(Block log) {
            Map<String, ResourceLocation> tex = Map.of("end", end, "side", side);
            ResourceLocation vertical = write("block/cube_column", model(log, ""), tex);
            ResourceLocation horizontal = write("block/cube_column_horizontal", model(log, "_horizontal"), tex);
            Map<String, JsonObject> v = new LinkedHashMap<>();
            v.put("axis=x", variant(horizontal, 90, 90, false));
            v.put("axis=y", variant(vertical, 0, 0, false));
            v.put("axis=z", variant(horizontal, 90, 0, false));
            variants(log, v);
            return this;
        }

        /** wood: bark (the log's side texture) on every face, turned by the axis */
        public WoodProvider wood(Block wood) {
            ResourceLocation model = write("block/cube_column", model(wood, ""), Map.of("end", side, "side", side));
            Map<String, JsonObject> v = new LinkedHashMap<>();
            v.put("axis=x", variant(model, 90, 90, false));
            v.put("axis=y", variant(model, 0, 0, false));
            v.put("axis=z", variant(model, 90, 0, false));
            variants(wood, v);
            return this;
        }
    }

    /** BlockModelGenerators.BlockFamilyProvider: shapes textured from a full block */
    public class BlockFamilyProvider {
        private final ResourceLocation fullModel;
        private final ResourceLocation texture;

        BlockFamilyProvider(Block full, ResourceLocation fullModel) {
            this.fullModel = fullModel;
            this.texture = model(full, "");
        }

        private Map<String, ResourceLocation> sides() { return Map.of("bottom", texture, "side", texture, "top", texture); }

        /** stairs: straight, inner and outer corner models, turned by facing, half and shape */
        public BlockFamilyProvider stairs(Block stairs) {
            ResourceLocation straight = write("block/stairs", model(stairs, ""), sides());
            ResourceLocation inner = write("block/inner_stairs", model(stairs, "_inner"), sides());
            ResourceLocation outer = write("block/outer_stairs", model(stairs, "_outer"), sides());
            Map<String, JsonObject> v = new LinkedHashMap<>();
            for (int f = 0; f < 4; f++) {
                for (String half : List.of("bottom", "top")) {
                    boolean top = half.equals("top");
                    for (String shape : List.of("inner_left", "inner_right", "outer_left", "outer_right", "straight")) {
                        ResourceLocation m = shape.equals("straight") ? straight : shape.startsWith("inner") ? inner : outer;
                        int turn = f;
                        if (!top && shape.endsWith("left")) turn = f + 3;
                        if (top && shape.endsWith("right")) turn = f + 1;
                        int y = turn % 4 * 90;
                        v.put("facing=" + FACINGS[f] + ",half=" + half + ",shape=" + shape, variant(m, top ? 180 : 0, y, top || y != 0));
                    }
                }
            }
            variants(stairs, v);
            return this;
        }

        /** slab: bottom and top halves; the double slab is the full block */
        public BlockFamilyProvider slab(Block slab) {
            ResourceLocation bottom = write("block/slab", model(slab, ""), sides());
            ResourceLocation top = write("block/slab_top", model(slab, "_top"), sides());
            Map<String, JsonObject> v = new LinkedHashMap<>();
            v.put("type=bottom", variant(bottom, 0, 0, false));
            v.put("type=double", variant(fullModel, 0, 0, false));
            v.put("type=top", variant(top, 0, 0, false));
            variants(slab, v);
            return this;
        }

        /** button: up and pressed models on floor, wall and ceiling; the item uses the inventory model */
        public BlockFamilyProvider button(Block button) {
            Map<String, ResourceLocation> tex = Map.of("texture", texture);
            ResourceLocation up = write("block/button", model(button, ""), tex);
            ResourceLocation pressed = write("block/button_pressed", model(button, "_pressed"), tex);
            ResourceLocation inventory = write("block/button_inventory", model(button, "_inventory"), tex);
            Map<String, JsonObject> v = new LinkedHashMap<>();
            for (String face : List.of("ceiling", "floor", "wall")) {
                for (int f = 0; f < 4; f++) {
                    for (boolean powered : new boolean[] {false, true}) {
                        int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                        int y = face.equals("ceiling") ? (f + 3) % 4 * 90 : (f + 1) % 4 * 90;
                        v.put("face=" + face + ",facing=" + FACINGS[f] + ",powered=" + powered, variant(powered ? pressed : up, x, y, face.equals("wall")));
                    }
                }
            }
            variants(button, v);
            delegateItemModel(button, inventory);
            return this;
        }

        /** pressurePlate: up and down models by power */
        public BlockFamilyProvider pressurePlate(Block plate) {
            Map<String, ResourceLocation> tex = Map.of("texture", texture);
            ResourceLocation up = write("block/pressure_plate_up", model(plate, ""), tex);
            ResourceLocation down = write("block/pressure_plate_down", model(plate, "_down"), tex);
            Map<String, JsonObject> v = new LinkedHashMap<>();
            v.put("powered=false", variant(up, 0, 0, false));
            v.put("powered=true", variant(down, 0, 0, false));
            variants(plate, v);
            return this;
        }

        /** fence: a post and a side per connection (multipart); the item uses the inventory model */
        public BlockFamilyProvider fence(Block fence) {
            Map<String, ResourceLocation> tex = Map.of("texture", texture);
            ResourceLocation post = write("block/fence_post", model(fence, "_post"), tex);
            ResourceLocation side = write("block/fence_side", model(fence, "_side"), tex);
            ResourceLocation inventory = write("block/fence_inventory", model(fence, "_inventory"), tex);
            JsonArray parts = new JsonArray();
            JsonObject postPart = new JsonObject();
            postPart.add("apply", variant(post, 0, 0, false));
            parts.add(postPart);
            String[] dirs = {"north", "east", "south", "west"};
            for (int i = 0; i < 4; i++) {
                JsonObject when = new JsonObject();
                when.addProperty(dirs[i], "true");
                JsonObject part = new JsonObject();
                part.add("apply", variant(side, 0, i * 90, true));
                part.add("when", when);
                parts.add(part);
            }
            JsonObject json = new JsonObject();
            json.add("multipart", parts);
            state(fence, json);
            delegateItemModel(fence, inventory);
            return this;
        }

        /** fenceGate: closed and open models, lowered beside walls, turned by facing */
        public BlockFamilyProvider fenceGate(Block gate) {
            Map<String, ResourceLocation> tex = Map.of("texture", texture);
            ResourceLocation closed = write("block/template_fence_gate", model(gate, ""), tex);
            ResourceLocation open = write("block/template_fence_gate_open", model(gate, "_open"), tex);
            ResourceLocation wall = write("block/template_fence_gate_wall", model(gate, "_wall"), tex);
            ResourceLocation wallOpen = write("block/template_fence_gate_wall_open", model(gate, "_wall_open"), tex);
            Map<String, JsonObject> v = new LinkedHashMap<>();
            int[] y = {270, 0, 90, 180};
            for (int f = 0; f < 4; f++) {
                for (boolean inWall : new boolean[] {false, true}) {
                    for (boolean isOpen : new boolean[] {false, true}) {
                        ResourceLocation m = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : closed);
                        v.put("facing=" + FACINGS[f] + ",in_wall=" + inWall + ",open=" + isOpen, variant(m, 0, y[f], true));
                    }
                }
            }
            variants(gate, v);
            return this;
        }
    }
}
