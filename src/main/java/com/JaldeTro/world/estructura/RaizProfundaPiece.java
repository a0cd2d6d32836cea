/*
 * Builds the pieces of an underground structure: square rooms, a round boss chamber, straight
 * corridors and spiral shafts. Each piece is painted one chunk box at a time. A piece keeps a
 * type, a seed, a centre, two type-dependent arguments and a helix phase. caja derives the
 * bounding box from these values, and the save method and tag constructor carry the same eight
 * values under matching keys. m_213694_ dispatches on the type, and each block choice comes from a
 * hash of position and seed rather than the supplied random source, so chunks that paint different
 * slices of one piece agree on every block. All writes go through three helpers that clip to the
 * chunk box; rooms also add role furniture, chests, a spawner and persistent mobs.
 */
package com.JaldeTro.world.estructura;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.entity.ModBichosDimension;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * Una pieza de la Raíz Profunda: sala, pasillo o pozo de caracol. Todo lo que
 * pinta sale del ruido determinista de su semilla y se limita a la caja del chunk.
 */
public class RaizProfundaPiece extends StructurePiece {

    // tipos de pieza
    public static final int SALA = 0;     // A = rol de la sala; B=1 caracol
    /**
     * For a corridor, x, y, z is the start and argA, argB the end X and Z; caja pads the span by 2
     * on each side to hold the walls.
     */
    public static final int PASILLO = 1;  // hasta (argA,argB)
    /**
     * For a shaft, y is the top layer and argA the bottom one; the stair is built from y down to
     * argA inclusive, and the box runs from argA up to y+6.
     */
    public static final int POZO = 2;     // hasta Y=argA; B=1 llega a la superficie

    // roles de las salas
    public static final int ENTRADA = 0;
    /**
     * A room stores its role in argA; the role picks the extra furniture in sala and the mob count
     * in enemigos, and JEFE also switches to the round chamber and the wider box.
     */
    public static final int RAICES = 1;
    public static final int HONGOS = 2;
    public static final int NIDO = 3;
    public static final int DESPENSA = 4;
    public static final int GUARDIAN = 5;
    public static final int JEFE = 6;
    public static final int BAJADA = 7;
    public static final int LLEGADA = 8;

    /**
     * MEDIA bounds the walkable floor (cells -5..5) and places the wall-side decorations; the
     * solid ring sits one further out at ±6, which is why caja uses 6 for square rooms.
     */
    static final int MEDIA = 5;     // semilado interior de la sala cuadrada
    /**
     * The round chamber's shell reaches RADIO_JEFE+1 = 10, matching caja's 10; its decoration
     * covers radius 8 and its trunk ring sits at 7.
     */
    static final int RADIO_JEFE = 9;
    /**
     * Radius of the stair disc in capaCaracol; pozo clears the mouth with its square 11.56, and
     * tocon builds its ring just outside it.
     */
    private static final float R_POZO = 3.4F;

    /**
     * Loot table ids in the mod namespace under chests/<name>; the store room and the boss chamber
     * each pass one to cofre.
     */
    public static final ResourceLocation BOTIN_DESPENSA = botin("raiz_profunda_despensa");
    public static final ResourceLocation BOTIN_JEFE = botin("raiz_profunda_jefe");

    private static ResourceLocation botin(String nombre) {
        return new ResourceLocation("trotumanmod", "chests/" + nombre);
    }

    /**
     * Selects the builder in m_213694_ and the box shape in caja; any value other than SALA or
     * PASILLO is treated as a shaft by both.
     */
    private final int tipo;
    /**
     * Feeds ruido for every block choice and seeds the RNGs in enemigos and tocon, so a piece
     * redraws the same way in each chunk it touches.
     */
    private final long semilla;
    /**
     * x, y, z are the room centre at floor level, the corridor start, or the shaft's central
     * column and top layer.
     */
    private final int x;
    private final int y;
    private final int z;
    private final int argA;
    private final int argB;
    /**
     * Read as degrees: ang converts it with Math.toRadians before adding 45° per layer.
     */
    private final int fase; // giro de la hélice

    /**
     * The box is computed by caja from the same values that later drive painting, so a change to a
     * builder's footprint needs a matching change there.
     */
    public RaizProfundaPiece(int tipo, long semilla, int x, int y, int z, int argA, int argB, int fase) {
        super(com.JaldeTro.world.estructura.ModEstructuras.PIEZA_RAIZ_PROFUNDA, 0,
                caja(tipo, x, y, z, argA, argB));
        this.tipo = tipo;
        this.semilla = semilla;
        this.x = x;
        this.y = y;
        this.z = z;
        this.argA = argA;
        this.argB = argB;
        this.fase = fase;
    }

    /**
     * Each key mirrors one written by m_183620_; renaming a key on only one side would load the
     * default passed here instead.
     */
    public RaizProfundaPiece(CompoundTag tag) {
        super(com.JaldeTro.world.estructura.ModEstructuras.PIEZA_RAIZ_PROFUNDA, tag);
        this.tipo = Nbt.getIntOr(tag, "Tipo", 0);
        this.semilla = Nbt.getLongOr(tag, "Semilla", 0L);
        this.x = Nbt.getIntOr(tag, "PX", 0);
        this.y = Nbt.getIntOr(tag, "PY", 0);
        this.z = Nbt.getIntOr(tag, "PZ", 0);
        this.argA = Nbt.getIntOr(tag, "A", 0);
        this.argB = Nbt.getIntOr(tag, "B", 0);
        this.fase = Nbt.getIntOr(tag, "Fase", 0);
    }

    /** Altura útil de una sala según su rol. */
    static int alto(int rol) {
        return switch (rol) {
            case JEFE -> 11;
            case HONGOS -> 9;
            default -> 6;
        };
    }

    /**
     * Example: a JEFE room centred at (100, 40, 200) gets x 90..110, y 39..51, z 190..210, while
     * another role gets ±6 and y 39..46. A corridor from x=10 to argA=30 at z=5, with argB also 5,
     * spans x 8..32, z 3..7, y-1..y+4.
     */
    private static BoundingBox caja(int tipo, int x, int y, int z, int argA, int argB) {
        return switch (tipo) {
            case SALA -> {
                // la sala del jefe es redonda y más ancha que las cuadradas
                int media = (argA == JEFE) ? 10 : 6;
                yield new BoundingBox(x - media, y - 1, z - media, x + media, y + alto(argA), z + media);
            }
            case PASILLO -> new BoundingBox(Math.min(x, argA) - 2, y - 1, Math.min(z, argB) - 2,
                    Math.max(x, argA) + 2, y + 4, Math.max(z, argB) + 2);
            // Shafts get a fixed ±10 footprint that also holds the tocon roots, spanning from the
            // bottom layer argA up to y+6.
            default -> new BoundingBox(x - 10, argA, z - 10, x + 10, y + 6, z + 10);
        };
    }

    /**
     * Saves the eight values that the tag constructor reads back under the same keys; no block is
     * stored, since every block is recomputed from these values.
     */
    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128405_("Tipo", tipo);
        tag.m_128356_("Semilla", semilla);
        tag.m_128405_("PX", x);
        tag.m_128405_("PY", y);
        tag.m_128405_("PZ", z);
        tag.m_128405_("A", argA);
        tag.m_128405_("B", argB);
        tag.m_128405_("Fase", fase);
    }

    /**
     * Receives a chunk's box and position. The builders paint only cells inside that box, so a
     * piece spanning several chunks is finished across several calls, and nothing but spawner and
     * loot setup uses the passed random source.
     */
    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager,
                          ChunkGenerator generator, RandomSource random,
                          BoundingBox chunk, ChunkPos chunkPos, BlockPos referencePos) {
        switch (tipo) {
            case SALA -> sala(level, chunk, random);
            case PASILLO -> pasillo(level, chunk);
            default -> pozo(level, chunk);
        }
    }

    // --------------------------------------------------------------- SALA

    private void sala(WorldGenLevel level, BoundingBox chunk, RandomSource random) {
        int rol = argA;
        int h = alto(rol);

        // The shell comes first so that the spiral, decoration and furniture that follow can
        // overwrite its carved air.
        if (rol == JEFE) {
            sala_redonda(level, chunk, h);
        } else {
            salaCuadrada(level, chunk, h);
        }

        // escalera de caracol dentro de la sala, sin pared propia
        boolean caracol = argB == 1;
        // The spiral must follow the shell: capaCaracol writes planks and air into the radius-3.4
        // disc for layers y..y+h-1, and an earlier pass would be erased by the shell's air
        // carving. It runs without a wall because the room already encloses it.
        if (caracol) {
            for (int yy = y; yy < y + h; yy++) {
                capaCaracol(level, chunk, yy, false);
            }
        }

        // raíces colgando bajo el techo donde hay aire con un bloque encima,
        // y algún adorno suelto en el suelo
        int m = (rol == JEFE) ? RADIO_JEFE - 1 : MEDIA;
        for (int dx = -m; dx <= m; dx++) {
            for (int dz = -m; dz <= m; dz++) {
                // dx²+dz² ≤ 16 keeps radius 4 clear, a little wider than the 3.4 stair disc, so no
                // growth or floor ornament blocks the steps.
                if (caracol && dx * dx + dz * dz <= 16) {
                    continue; // el hueco del caracol queda libre
                }
                int px = x + dx;
                int pz = z + dz;
                BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos(px, y + h - 1, pz);
                // Starts one below the ceiling and steps down at most four cells, never below y+3.
                // The first cell that passes the test ends the search whether or not the noise
                // places a block, so each column gets at most one hanging block.
                for (int intentos = 0; intentos < 4 && p.m_123342_() > y + 2; intentos++) {
                    if (chunk.m_71051_(p) && level.m_46859_(p) && !level.m_46859_(p.m_7494_())) {
                        if (ruido(px, p.m_123342_(), pz) < 0.14f) {
                            level.m_7731_(p, Blocks.f_152548_.m_49966_(), 2);
                        }
                        break;
                    }
                    p.m_122184_(0, -1, 0);
                }
                // Floor ornaments use the noise keyed at y, a different key from the ceiling
                // check, and go only into air, so the corner columns placed earlier survive.
                if (ruido(px, y, pz) < 0.08f) {
                    ponerSiAire(level, chunk, px, y, pz, Blocks.f_152543_.m_49966_());
                }
            }
        }

        // Role furniture follows the generic decoration, so its unconditional writes (leaves,
        // barrels, trunk, chests, spawner) override ornaments already there; roles without a case
        // get only shell and decoration.
        switch (rol) {
            case HONGOS -> hongos_paredes(level, chunk, h);
            case NIDO -> nido(level, chunk, random, h);
            case DESPENSA -> despensa(level, chunk, random);
            case JEFE -> jefe(level, chunk, random);
            default -> { }
        }

        enemigos(level, chunk, rol, caracol);
    }

    /**
     * Sala cuadrada: suelo, hueco interior, paredes y techo de ruido, columnas
     * de tronco en las esquinas, vigas bajo el techo y cuatro luces.
     */
    private void salaCuadrada(WorldGenLevel level, BoundingBox chunk, int h) {
        // The loop covers ±6: cells within ±5 become walkable air up to y+h-1, the ring at ±6
        // becomes wall, and every cell at y+h becomes ceiling; the floor under all 13×13 cells is
        // written unconditionally.
        int m = MEDIA + 1;
        for (int dx = -m; dx <= m; dx++) {
            for (int dz = -m; dz <= m; dz++) {
                int px = x + dx;
                int pz = z + dz;
                boolean dentro = Math.abs(dx) <= MEDIA && Math.abs(dz) <= MEDIA;
                poner(level, chunk, px, y - 1, pz, suelo(px, pz));
                for (int dy = 0; dy <= h; dy++) {
                    int py = y + dy;
                    if (dentro && dy < h) {
                        poner(level, chunk, px, py, pz, Blocks.f_50016_.m_49966_()); // hueco para caminar
                    } else {
                        // Walls and ceiling go through ponerSiSolido, so a room cut through a cave
                        // leaves the cave's open cells open instead of sealing them.
                        ponerSiSolido(level, chunk, px, py, pz, dy == h ? techo(px, py, pz) : pared(px, py, pz));
                    }
                }
            }
        }

        // columnas en las esquinas
        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sz = -1; sz <= 1; sz += 2) {
                for (int dy = 0; dy < h; dy++) {
                    poner(level, chunk, x + sx * MEDIA, y + dy, z + sz * MEDIA, tronco(Direction.Axis.Y));
                }
            }
        }

        // vigas de tronco bajo el techo, en los lados norte y sur
        for (int sz = -1; sz <= 1; sz += 2) {
            for (int dx = -MEDIA + 1; dx < MEDIA; dx++) {
                poner(level, chunk, x + dx, y + h - 1, z + sz * MEDIA, tronco(Direction.Axis.X));
            }
        }

        // Each light sits on the inner edge of one wall at height y+2, shifted 3 along that wall
        // and facing into the room; it goes only into air, so it never replaces a column.
        luz(level, chunk, -MEDIA, 2, 3, Direction.EAST);
        luz(level, chunk, MEDIA, 2, -3, Direction.WEST);
        luz(level, chunk, 3, 2, -MEDIA, Direction.SOUTH);
        luz(level, chunk, -3, 2, MEDIA, Direction.NORTH);
    }

    /**
     * La cámara del jefe: cúpula redonda con ocho troncos en círculo y una
     * luciérnaga en uno de cada dos.
     */
    private void sala_redonda(WorldGenLevel level, BoundingBox chunk, int h) {
        // radio is 10, so the shell matches caja's ±10; cells farther than 10.5 from the centre
        // are left untouched.
        int radio = RADIO_JEFE + 1;
        for (int dx = -radio; dx <= radio; dx++) {
            for (int dz = -radio; dz <= radio; dz++) {
                float d = Mth.m_14116_(dx * dx + dz * dz);
                if (d > radio + 0.5f) {
                    continue; // fuera del círculo, nada
                }
                int px = x + dx;
                int pz = z + dz;
                poner(level, chunk, px, y - 1, pz, suelo(px, pz));
                for (int dy = 0; dy <= h; dy++) {
                    // hueco oval para caminar, rodeado de una cáscara de pared
                    float fd = d / (float) (radio - 0.5f);
                    float fy = (float) dy / (h);
                    float fd2 = d / (radio + 0.5f);
                    float fy2 = dy / (h + 1f);
                    int py = y + dy;
                    if (fd * fd + fy * fy <= 1f) {
                        poner(level, chunk, px, py, pz, Blocks.f_50016_.m_49966_());
                    } else if (fd2 * fd2 + fy2 * fy2 <= 1f) {
                        ponerSiSolido(level, chunk, px, py, pz, pared(px, py, pz));
                    }
                }
            }
        }

        // 8 troncos en círculo
        for (int i = 0; i < 8; i++) {
            // Trunks stand every 45° at radius 7 and are 8 blocks tall (h-3 with h = 11); i = 0
            // lands at (x+7, z).
            double ang = i * Math.PI / 4;
            int px = x + (int) Math.round(Math.cos(ang) * (RADIO_JEFE - 2));
            int pz = z + (int) Math.round(Math.sin(ang) * (RADIO_JEFE - 2));
            for (int dy = 0; dy < h - 3; dy++) {
                poner(level, chunk, px, y + dy, pz, tronco(Direction.Axis.Y));
            }
            // Even i are the four axis directions. The facing follows the dominant axis back
            // toward the centre: i = 0 on the +X side faces WEST, and i = 2 on the +Z side faces
            // NORTH.
            if (i % 2 == 0) { // luciérnaga en uno de cada dos troncos
                Direction mira = Math.abs(Math.cos(ang)) > 0.5 ? (Math.cos(ang) > 0 ? Direction.WEST : Direction.EAST)
                        : (Math.sin(ang) > 0 ? Direction.NORTH : Direction.SOUTH);
                int lx = px - mira.m_122429_() * -1; // -1 = directo hacia el centro
                int lz = pz - mira.m_122431_() * -1;
                ponerSiAire(level, chunk, lx, y + 3, lz,
                        ModBlocks.LUCIERNAGA.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, mira));
            }
        }
    }

    /**
     * Mushrooms go on the inner wall edge at ±5 of all four sides, for t -4..4 and dy 1..h-2 (1..7
     * in the 9-high room), each facing into the room.
     */
    private void hongos_paredes(WorldGenLevel level, BoundingBox chunk, int h) {
        for (int t = -MEDIA + 1; t < MEDIA; t++) {
            for (int dy = 1; dy < h - 1; dy++) {
                hongo(level, chunk, -MEDIA, dy, t, Direction.EAST);
                hongo(level, chunk, MEDIA, dy, t, Direction.WEST);
                hongo(level, chunk, t, dy, -MEDIA, Direction.SOUTH);
                hongo(level, chunk, t, dy, MEDIA, Direction.NORTH);
            }
        }
        // hojas persistentes en el techo
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (dx * dx + dz * dz <= 5) {
                    poner(level, chunk, x + dx, y + h - 1, z + dz, ModBlocks.ARBOL_MAGICO_LEAVES.m_49966_()
                            .m_61124_(LeavesBlock.f_54419_, true));
                }
            }
        }
    }

    /** Un hongo sobre una pared, según el ruido y si hay aire. */
    private void hongo(WorldGenLevel level, BoundingBox chunk, int dx, int dy, int dz, Direction facing) {
        int px = x + dx;
        int pz = z + dz;
        // Because the three middle cells of each wall (|t| ≤ 1) are also skipped, each wall
        // carries mushrooms only at t = ±2..±4.
        if ((Math.abs(dx) == MEDIA && Math.abs(dz) == MEDIA) // esquinas = pilar
                || (Math.abs(dx) <= 1 && Math.abs(dz) == MEDIA) || (Math.abs(dz) <= 1 && Math.abs(dx) == MEDIA)) {
            return; // ni en las esquinas ni en el centro de cada pared
        }
        if (ruido(px, y + dy, pz) < 0.12f) {
            ponerSiAire(level, chunk, px, y + dy, pz,
                    ModBlocks.HONGO_PEQUENO_MORADO.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing));
        }
    }

    /**
     * Webs may appear at floor level and in the two layers under the ceiling (dy 0, h-2, h-1,
     * which is 0, 4, 5 for h = 6). They never go on the centre cell or its four neighbours
     * (|dx|+|dz| ≤ 1), so the spawner stays clear.
     */
    private void nido(WorldGenLevel level, BoundingBox chunk, RandomSource random, int h) {
        for (int dx = -MEDIA + 1; dx < MEDIA; dx++) {
            for (int dz = -MEDIA + 1; dz < MEDIA; dz++) {
                int px = x + dx;
                int pz = z + dz;
                for (int dy : new int[]{0, h - 2, h - 1}) {
                    if (Math.abs(dx) + Math.abs(dz) > 1 && ruido(px, y + dy, pz) < 0.2f) {
                        ponerSiAire(level, chunk, px, y + dy, pz, Blocks.f_50033_.m_49966_());
                    }
                }
            }
        }
        // The spawner replaces whatever is at the room centre on the floor, and it is set up only
        // by the chunk whose box holds that cell, using the passed random source.
        BlockPos p = new BlockPos(x, y, z);
        if (chunk.m_71051_(p)) {
            level.m_7731_(p, Blocks.f_50085_.m_49966_(), 2);
            if (level.m_7702_(p) instanceof SpawnerBlockEntity generador) {
                generador.m_252803_(ModBichosDimension.ARANA_ENRAIZADA, random);
            }
        }
    }

    /**
     * The chest stands on the floor at (x+3, z-4), facing SOUTH, beside one barrel cluster.
     */
    private void despensa(WorldGenLevel level, BoundingBox chunk, RandomSource random) {
        cofre(level, chunk, random, x + MEDIA - 2, z - MEDIA + 1, Direction.SOUTH, BOTIN_DESPENSA);
        // barriles como decorado
        int[][] barriles = {{4, -4, 0}, {4, -4, 1}, {4, -3, 0}, {-4, 4, 0}, {-3, 4, 0}, {-4, 3, 0}, {-4, 4, 1}};
        for (int[] c : barriles) {
            poner(level, chunk, x + c[0], y + c[2], z + c[1], Blocks.f_50618_.m_49966_());
        }
    }

    /**
     * The boss chest sits on the central trunk, which needs the 8-argument cofre because the
     * 7-argument one always uses floor height y.
     */
    private void jefe(WorldGenLevel level, BoundingBox chunk, RandomSource random) {
        // tronco en el centro y el cofre del jefe encima
        poner(level, chunk, x, y, z, tronco(Direction.Axis.Y));
        cofre(level, chunk, random, x, z, Direction.NORTH, BOTIN_JEFE, y + 1); // encima del tronco
    }

    /**
     * Places the chest at the room's floor height y.
     */
    private void cofre(WorldGenLevel level, BoundingBox chunk, RandomSource random, int px, int pz,
                       Direction facing, ResourceLocation botin) {
        cofre(level, chunk, random, px, pz, facing, botin, y);
    }

    /** Un cofre orientado con su tabla de botín. */
    private void cofre(WorldGenLevel level, BoundingBox chunk, RandomSource random, int px, int pz,
                       Direction facing, ResourceLocation botin, int py) {
        // The block and its loot table are set only when this chunk's box holds the cell. The loot
        // id is attached through RandomizableContainerBlockEntity's static helper with the given
        // random.
        BlockPos p = new BlockPos(px, py, pz);
        if (chunk.m_71051_(p)) {
            level.m_7731_(p, Blocks.f_50087_.m_49966_()
                    .m_61124_(ChestBlock.f_51478_, facing), 2);
            RandomizableContainerBlockEntity
                    .m_222766_(level, random, p, botin);
        }
    }

    /**
     * Enemigos fijos de la sala según su rol, elegidos con una semilla propia
     * y marcados como persistentes.
     */
    private void enemigos(WorldGenLevel level, BoundingBox chunk, int rol, boolean caracol) {
        // Only the chunk whose box contains the room centre spawns mobs, so a room spread over
        // several chunks gets one set rather than one per chunk.
        if (!chunk.m_260866_(x, y, z)) {
            return;
        }
        // A private RNG built from the seed makes the count, types and yaws repeatable; the XOR
        // keeps this stream apart from the raw-seed stream tocon uses.
        RandomSource r = RandomSource.m_216335_(semilla ^ 0x5DEECE66DL);
        List<EntityType<? extends Mob>> lista = new ArrayList<>();
        // Rooted mobs per role: JEFE gets 3 and then its boss entity, HONGOS 1 plus the lurker,
        // RAICES a count partly drawn from the RNG, and GUARDIAN none besides its guardian.
        int cuenta = switch (rol) {
            case ENTRADA -> 1;
            case RAICES -> 2 + r.m_188503_(2);
            case HONGOS -> 1;
            case NIDO -> 1;
            case DESPENSA -> 1;
            case BAJADA -> 1;
            case LLEGADA -> 2;
            case JEFE -> 3;
            default -> 0;          // el guardián va solo
        };
        for (int k = 0; k < cuenta; k++) {
            lista.add(enraizado(r));
        }
        if (rol == HONGOS) {
            lista.add(ModBichosDimension.ACECHADOR_COPA);
        }
        if (rol == GUARDIAN) {
            lista.add(ModBichosDimension.GUARDIAN_RAIZ);
        }
        if (rol == JEFE) {
            lista.add(ModBichosDimension.ENDERMAN_CORTEZA);
        }

        // The boss chamber's sites lie about 4 to 5 blocks out, clear of the central trunk and the
        // trunk ring at 7. Spiral rooms use sites at squared distance 25, outside the radius-4
        // stair hollow. Other rooms stay within 3 blocks of the centre, and j % length wraps if a
        // list outgrows its table.
        int[][] sitios = rol == JEFE ? new int[][]{{0, -5}, {5, 2}, {-5, 2}, {0, 5}, {3, -3}}
                : caracol ? new int[][]{{3, -4}, {-4, 3}, {4, 3}, {-3, -4}}
                : new int[][]{{2, -2}, {-2, 2}, {2, 2}, {-2, -2}, {0, 3}};

        for (int j = 0; j < lista.size(); j++) {
            EntityType<? extends Mob> tipo = lista.get(j);
            // The HONGOS lurker always goes to the centre (0, 0), under the leaf patch, rather
            // than taking a site.
            int[] s = tipo == ModBichosDimension.ACECHADOR_COPA
                    ? new int[]{0, 0} : sitios[j % sitios.length];
            // If entity creation returns null, that entry is skipped, and the remaining mobs keep
            // the sites their index gives them.
            Mob mob = tipo.m_20615_(level.m_6018_());
            if (mob == null) {
                continue;
            }
            // Mobs are centred on the block (+0.5) at floor height y, with a yaw drawn from the
            // same seeded RNG.
            mob.m_7678_(x + s[0] + 0.5, y, z + s[1] + 0.5, r.m_188501_() * 360f, 0);
            // se prepara como aparición de estructura
            mob.m_6518_(level, level.m_6436_(mob.m_20183_()),
                    MobSpawnType.STRUCTURE, null, null);
            mob.m_21530_();
            level.m_47205_(mob);
        }
    }

    /** Un enraizado al azar: zombi y esqueleto son los más frecuentes. */
    private static EntityType<? extends Mob> enraizado(RandomSource r) {
        // There are seven outcomes: 0–2 give a zombie, 3–4 a skeleton, 5 a spider, and anything
        // else a creeper.
        return switch (r.m_188503_(7)) {
            case 0, 1, 2 -> ModBichosDimension.ZOMBI_ENRAIZADO;
            case 3, 4 -> ModBichosDimension.ESQUELETO_ENRAIZADO;
            case 5 -> ModBichosDimension.ARANA_ENRAIZADA;
            default -> ModBichosDimension.CREEPER_ENRAIZADO;
        };
    }

    // ----------------------------------------------------------- PASILLO

    private void pasillo(WorldGenLevel level, BoundingBox chunk) {
        // The corridor runs along X whenever the end X differs from x, and otherwise along Z; t
        // walks that axis from the smaller end to the larger.
        int finX = argA;
        int finZ = argB;
        boolean enX = finX != x;
        int desde = enX ? Math.min(x, finX) : Math.min(z, finZ);
        int hasta = enX ? Math.max(x, finX) : Math.max(z, finZ);

        for (int t = desde; t <= hasta; t++) {
            // floorMod ties the beam rhythm to world coordinates, including negative ones (t = -4
            // gives 0), rather than to the corridor start.
            boolean viga = Math.floorMod(t, 4) == 0;
            // The cross-section spans w = -2..2: the middle three cells are air up to dy 3, and
            // the rest form the walls at w = ±2 and the ceiling at dy 4.
            for (int w = -2; w <= 2; w++) {
                int px = enX ? t : x + w;
                int pz = enX ? z + w : t;
                poner(level, chunk, px, y - 1, pz, suelo(px, pz));
                for (int dy = 0; dy <= 4; dy++) {
                    int py = y + dy;
                    if (Math.abs(w) <= 1 && dy < 4) {
                        poner(level, chunk, px, py, pz, Blocks.f_50016_.m_49966_());
                    } else if (viga) {
                        ponerSiSolido(level, chunk, px, py, pz, tronco(
                                dy == 4 ? (enX ? Direction.Axis.Z : Direction.Axis.X) : Direction.Axis.Y));
                    } else {
                        ponerSiSolido(level, chunk, px, py, pz, dy == 4 ? techo(px, py, pz) : pared(px, py, pz));
                    }
                }
                // Hanging growth goes in the top air layer, y+3, of the middle three cells and
                // overwrites the just-carved air.
                if (Math.abs(w) <= 1 && ruido(px, y + 3, pz) < 0.12f) {
                    poner(level, chunk, px, y + 3, pz, Blocks.f_152548_.m_49966_());
                }
            }
            // una luciérnaga cada 8 bloques
            if (Math.floorMod(t, 8) == 2) {
                int lx = enX ? t : x + 1;
                int lz = enX ? z + 1 : t;
                Direction mira = enX ? Direction.NORTH : Direction.WEST;
                ponerSiAire(level, chunk, lx, y + 2, lz,
                        ModBlocks.LUCIERNAGA.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, mira));
            }
        }
    }

    // --------------------------------------------- POZO (el caracol de bajada)
    // Escalera de caracol desde Y=y hasta Y=argA. Si el pozo llega a la
    // superficie, las últimas capas van sin pared, se despeja la boca alrededor
    // del tronco central y se corona con un tocón.

    private void pozo(WorldGenLevel level, BoundingBox chunk) {
        // argB = 1 marks a shaft that reaches the surface; sup = y-4 is where the cleared mouth
        // ends and the tocon is built.
        boolean superficie = argB == 1;
        int arriba = this.y;
        int abajo = argA;
        int sup = arriba - 4; // la boca del pozo en superficie

        // Layers are drawn from the top down. For a surface shaft with y = 70, sup is 66: layers
        // 70 to 65 get no wall, and 64 and below are walled.
        for (int yy = arriba; yy >= abajo; yy--) {
            // cerca de la superficie el caracol va sin pared
            capaCaracol(level, chunk, yy, !superficie || yy < sup - 1);

            // In the top five layers (yy ≥ sup), the disc of radius 3.4 (11.56 = 3.4²) is cleared
            // after the stair layer is drawn. This removes the steps there and keeps only the
            // central trunk.
            if (superficie && yy >= sup) {
                // boca despejada alrededor del tronco central
                int r = 4;
                for (int dx = -r; dx <= r; dx++) {
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dz * dz <= 11.56f && !(dx == 0 && dz == 0)) {
                            poner(level, chunk, x + dx, yy, z + dz, Blocks.f_50016_.m_49966_());
                        }
                    }
                }
            }

            // luciérnagas cada 5 capas bajo la boca, en la pared del pozo
            if (Math.floorMod(yy, 5) == 0 && yy < sup) {
                double ang = ang(yy + 1) + Math.PI + Math.PI / 4;
                int dx = (int) Math.round(Math.cos(ang) * 3);
                int dz = (int) Math.round(Math.sin(ang) * 3);
                // The facing follows the larger offset back toward the axis: dx = 3, dz = 0 faces
                // WEST, and dx = 0, dz = -3 faces SOUTH.
                Direction mira = Math.abs(dx) >= Math.abs(dz)
                        ? (dx > 0 ? Direction.WEST : Direction.EAST)
                        : (dz > 0 ? Direction.NORTH : Direction.SOUTH);
                ponerSiAire(level, chunk, x + dx, yy + 1, z + dz,
                        ModBlocks.LUCIERNAGA.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, mira));
            }
        }

        // The tocon is built last, so its ring and roots override the cleared mouth layers.
        if (superficie) {
            tocon(level, chunk, sup);
        }
    }

    /** Una capa del caracol: columna en el centro y un cuarto de tablones en la hélice. */
    private void capaCaracol(WorldGenLevel level, BoundingBox chunk, int yy, boolean pared) {
        // The step quarter starts at ang(yy+1): disc cells whose angle lies less than π/2 past it
        // become planks, and the rest become air. Each layer turns the quarter 45°, so consecutive
        // steps overlap by half and the stair makes a full turn every 8 layers.
        double sector = ang(yy + 1);
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                int r2 = dx * dx + dz * dz;
                float r = Mth.m_14116_(r2);
                int px = x + dx;
                int pz = z + dz;
                // Only the centre cell has r < 0.5, so the trunk is a single column.
                if (r < 0.5f) {
                    poner(level, chunk, px, yy, pz, tronco(Direction.Axis.Y));
                } else if (r <= R_POZO) {
                    double dif = Mth.m_14109_(Math.atan2(dz, dx) - sector, Math.PI * 2);
                    poner(level, chunk, px, yy, pz, dif < Math.PI / 2
                            ? ModBlocks.ARBOL_MAGICO_PLANKS.m_49966_() : Blocks.f_50016_.m_49966_());
                } else if (pared && r <= 4.6000004f) {
                    ponerSiSolido(level, chunk, px, yy, pz, pared(px, yy, pz));
                }
            }
        }
    }

    /** El giro de la hélice en cada capa. */
    private double ang(int yy) {
        // The phase shifts the whole helix, and absolute Y fixes each layer's turn, so a layer's
        // orientation does not depend on where the piece starts.
        return Math.toRadians(fase) + yy * (Math.PI / 4);
    }

    /**
     * El tocón que corona el pozo en superficie: anillo de madera con una
     * abertura, tronco central y raíces que bajan hacia fuera.
     */
    private void tocon(WorldGenLevel level, BoundingBox chunk, int sup) {
        // The opening faces ang(sup) + 22.5°, tied to the helix turn at the mouth.
        double hueco = ang(sup) + Math.PI / 8; // dirección de la abertura
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                float r = Mth.m_14116_(dx * dx + dz * dz);
                // The ring is 3.4 < r ≤ 4.9, just outside the stair disc and slightly wider than
                // the shaft wall.
                if (r <= R_POZO || r > 4.9f) {
                    continue;
                }
                int px = x + dx;
                int pz = z + dz;
                double ang = Math.atan2(dz, dx);
                double dif = Math.abs(Mth.m_14175_(Math.toDegrees(ang - hueco)));
                // Each ring column's height comes from the noise at that column, and the column
                // runs from sup-2 up to sup+alto.
                int alto = 2 + (int) (ruido(px, sup, pz) * 4f); // 2..5 capas
                for (int dy = -2; dy <= alto; dy++) {
                    // The doorway is the cells within 28° of the opening, left as air for dy 0..2,
                    // which makes a gap three blocks tall.
                    boolean brecha = dif < 28 && dy >= 0 && dy <= 2;
                    poner(level, chunk, px, sup + dy, pz, brecha
                            ? Blocks.f_50016_.m_49966_() : ModBlocks.ARBOL_MAGICO_WOOD.m_49966_());
                }
            }
        }
        // tronco central
        for (int dy = 0; dy < 3; dy++) {
            poner(level, chunk, x, sup + dy, z, tronco(Direction.Axis.Y));
        }

        // seis raíces que bajan hacia fuera
        RandomSource r = RandomSource.m_216335_(semilla);
        for (int i = 0; i < 6; i++) {
            // Roots are spaced 60° apart with a small seeded jitter, and any root within 35° of
            // the opening is dropped.
            double ang = i * (Math.PI / 3) + (r.m_188501_() - 0.5f) * 0.5f;
            if (Math.abs(Mth.m_14175_(Math.toDegrees(ang - hueco))) < 35) {
                continue; // ninguna raíz delante de la abertura
            }
            float largo = 8 + r.m_188503_(3);
            for (float t = 4.5f; t <= largo; t += 0.5f) {
                // Each root steps outward from 4.5 to largo in half-block steps. Its height, sup +
                // round(1.5 - 2.5u), falls from sup+2 at the trunk (u = 0) through sup at u = 0.5
                // to sup-1 at the tip (u = 1).
                float u = (t - 4.5f) / (largo - 4.5f); // 0 en el tronco, 1 en la punta
                int px = x + (int) Math.round(Math.cos(ang) * t);
                int pz = z + (int) Math.round(Math.sin(ang) * t);
                int py = sup + Math.round(1.5f - u * 2.5f);
                poner(level, chunk, px, py, pz, ModBlocks.ARBOL_MAGICO_WOOD.m_49966_());
                // A second block under each root cell gives the root two-block thickness; past the
                // midpoint, this lower block switches material.
                poner(level, chunk, px, py - 1, pz, u > 0.5f
                        ? Blocks.f_152549_.m_49966_() : ModBlocks.ARBOL_MAGICO_WOOD.m_49966_());
            }
        }
    }

    // ----------------------------------------------------- materiales (ruido)

    private BlockState suelo(int px, int pz) {
        // The floor is banded by the noise at y-1: below 0.35, 0.35–0.6, 0.6–0.75, and 0.75 and
        // up; this key differs from those of the wall cells in the same column.
        float n = ruido(px, y - 1, pz);
        return n < 0.35f ? Blocks.f_152549_.m_49966_() : n < 0.6f ? Blocks.f_152544_.m_49966_()
                : n < 0.75f ? Blocks.f_220864_.m_49966_() : Blocks.f_50546_.m_49966_();
    }

    /**
     * Walls and ceilings key the noise on the cell's own coordinates, so each cell picks
     * independently; walls use five bands and ceilings three.
     */
    private BlockState pared(int px, int py, int pz) {
        float n = ruido(px, py, pz);
        return n < 0.3f ? Blocks.f_152549_.m_49966_() : n < 0.55f ? Blocks.f_220843_.m_49966_()
                : n < 0.8f ? Blocks.f_50493_.m_49966_() : n < 0.9f ? Blocks.f_220864_.m_49966_()
                : Blocks.f_220833_.m_49966_();
    }

    private BlockState techo(int px, int py, int pz) {
        float n = ruido(px, py, pz);
        return n < 0.5f ? Blocks.f_152549_.m_49966_()
                : n < 0.8f ? Blocks.f_50493_.m_49966_() : Blocks.f_220833_.m_49966_();
    }

    /**
     * Returns a log with the given axis, used upright for posts and columns and lying for beams.
     */
    private static BlockState tronco(Direction.Axis eje) {
        return ModBlocks.ARBOL_MAGICO_LOG.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, eje);
    }

    /**
     * Offsets are from the piece centre, and the light goes only into air, so it never replaces a
     * post or beam.
     */
    private void luz(WorldGenLevel level, BoundingBox chunk, int dx, int dy, int dz, Direction facing) {
        ponerSiAire(level, chunk, x + dx, y + dy, z + dz,
                ModBlocks.LUCIERNAGA.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing));
    }

    // -------------------------------------------------------- helpers de bloque

    private static void poner(WorldGenLevel level, BoundingBox chunk, int px, int py, int pz, BlockState estado) {
        // Every write passes this check: the cell must lie in the chunk box and must not fail the
        // level's check on py.
        if (chunk.m_260866_(px, py, pz) && !level.m_151562_(py)) {
            level.m_7731_(new BlockPos(px, py, pz), estado, 2);
        }
    }

    /**
     * Writes only where the cell is not air, so open space such as a cave stays open.
     */
    private static void ponerSiSolido(WorldGenLevel level, BoundingBox chunk, int px, int py, int pz, BlockState estado) {
        if (chunk.m_260866_(px, py, pz) && !level.m_151562_(py)) {
            BlockPos p = new BlockPos(px, py, pz);
            if (!level.m_46859_(p)) {
                level.m_7731_(p, estado, 2);
            }
        }
    }

    /**
     * Writes only into air, so decorations never replace walls, columns or furniture.
     */
    private static void ponerSiAire(WorldGenLevel level, BoundingBox chunk, int px, int py, int pz, BlockState estado) {
        if (chunk.m_260866_(px, py, pz) && !level.m_151562_(py)) {
            BlockPos p = new BlockPos(px, py, pz);
            if (level.m_46859_(p)) {
                level.m_7731_(p, estado, 2);
            }
        }
    }

    /** Ruido determinista por coordenada y semilla, en [0, 1). */
    private float ruido(int px, int py, int pz) {
        // Mixes the long from Mth.m_14130_ for the position with the seed times a fixed constant,
        // then runs two xor-shift and multiply rounds. h >>> 40 keeps the top 24 bits,
        // 0..16777215, and dividing by 2^24 = 16777216 keeps the result just under 1. The value
        // depends only on position and seed, which lets separate chunks agree on a piece's blocks.
        long h = Mth.m_14130_(px, py, pz) ^ (semilla * -7046029254386353131L);
        h ^= h >>> 33;
        h *= -49064778989728563L;
        h ^= h >>> 33;
        return (float) (h >>> 40) / (1 << 24);
    }
}
