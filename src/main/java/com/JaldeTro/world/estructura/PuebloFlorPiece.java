/*
 * Builds the pieces of a flower village (a central plaza, bulb-shaped houses, orchards and paths)
 * as one structure piece type whose kind comes from tipo. The constructor derives the bounding box
 * from the kind and coordinates, m_183620_ saves the same fields that the tag constructor reads
 * back, and m_213694_ sends each chunk's generation to the builder for the kind. Every builder
 * writes through poner or checks the chunk box itself, so a piece is drawn slice by slice across
 * chunks. Shapes depend only on stored fields and semilla, never on the per-chunk random, so the
 * slices line up at chunk borders.
 */
package com.JaldeTro.world.estructura;

import com.JaldeTro.block.ModBlocks;
import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.block.custom.PlantaConSemillaBlock;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.entity.custom.flor.BellotaGuardianaEntity;
import com.JaldeTro.entity.custom.flor.HombreFlorEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * Las piezas del pueblo: plaza, casas, huertos y caminos.
 */
public class PuebloFlorPiece extends StructurePiece {

    /**
     * Kind codes stored in tipo; caja and m_213694_ treat any value other than 0 to 2 as a path.
     */
    public static final int PLAZA = 0;
    public static final int CASA = 1;
    public static final int HUERTO = 2;
    public static final int CAMINO = 3;

    /** Tabla de botin de los cofres del pueblo. */
    public static final ResourceLocation BOTIN =
            new ResourceLocation("trotumanmod", "chests/pueblo_flor");

    /** Borde de la plaza circular. */
    static final float PLAZA_R = 7.5F;

    /** Petalos de la copa de cada casa, segun su color. */
    private static final Block[] PETALOS = {
            Blocks.f_50100_, Blocks.f_50097_,
            Blocks.f_50042_, Blocks.f_50098_,
            Blocks.f_50108_, Blocks.f_50041_,
            Blocks.f_50096_, Blocks.f_50104_,
            Blocks.f_50544_, Blocks.f_50105_
    };

    /** Alfombra del centro de cada casa, segun su color. */
    private static final Block[] ALFOMBRAS = {
            Blocks.f_50342_, Blocks.f_50339_,
            Blocks.f_50337_, Blocks.f_50340_,
            Blocks.f_50350_, Blocks.f_50336_,
            Blocks.f_50338_, Blocks.f_50346_,
            Blocks.f_50338_, Blocks.f_50347_
    };

    /**
     * One of the kind codes; it chooses the bounding box and the builder.
     */
    private final int tipo;
    /**
     * Seeds ruido and the house's own RandomSource, so the same piece always gets the same
     * pattern.
     */
    private final long semilla;
    /**
     * x, y, z are the centre of a plaza, house or orchard, or the start of a path.
     */
    private final int x;
    private final int y;
    private final int z;
    /**
     * End point of a path; for a house, the point it turns its door towards through haciaPlaza.
     */
    private final int x2;
    private final int z2;
    private final int color;
    /**
     * Chooses radius 5 over 4 and adds a loot chest and a second flower man.
     */
    private final boolean grande;

    public PuebloFlorPiece(int tipo, long semilla, int x, int y, int z,
                           int x2, int z2, int color, boolean grande) {
        // The box is computed by a static helper from the arguments, because the super call must
        // run before the fields are assigned.
        super(ModEstructuras.PIEZA_PUEBLO_FLOR, 0,
                caja(tipo, x, y, z, x2, z2, grande));
        this.tipo = tipo;
        this.semilla = semilla;
        this.x = x;
        this.y = y;
        this.z = z;
        this.x2 = x2;
        this.z2 = z2;
        this.color = color;
        this.grande = grande;
    }

    /**
     * Keys must match those written in m_183620_; a missing key falls back to zero or false, so a
     * tag without Tipo loads as a plaza.
     */
    public PuebloFlorPiece(CompoundTag tag) {
        super(ModEstructuras.PIEZA_PUEBLO_FLOR, tag);
        this.tipo = Nbt.getIntOr(tag, "Tipo", 0);
        this.semilla = Nbt.getLongOr(tag, "Semilla", 0L);
        this.x = Nbt.getIntOr(tag, "PX", 0);
        this.y = Nbt.getIntOr(tag, "PY", 0);
        this.z = Nbt.getIntOr(tag, "PZ", 0);
        this.x2 = Nbt.getIntOr(tag, "PX2", 0);
        this.z2 = Nbt.getIntOr(tag, "PZ2", 0);
        this.color = Nbt.getIntOr(tag, "Color", 0);
        this.grande = Nbt.getBooleanOr(tag, "Grande", false);
    }

    /** Radio de la casa segun su tamano. */
    static int radioCasa(boolean grande) {
        return grande ? 5 : 4;
    }

    /**
     * Boxes cover everything a builder may touch. For a small house margen is 4 + 5 = 9: petals
     * reach rad + 3 = 7 plus a half width up to about 1.7, and foundations reach down to y - 7,
     * inside y - 8.
     */
    private static BoundingBox caja(int tipo, int x, int y, int z,
                                    int x2, int z2, boolean grande) {
        return switch (tipo) {
            case PLAZA -> new BoundingBox(
                    x - 9, y - 7, z - 9, x + 9, y + 13, z + 9);
            case CASA -> {
                int margen = radioCasa(grande) + 5;
                yield new BoundingBox(x - margen, y - 8, z - margen, x + margen, y + 11, z + margen);
            }
            case HUERTO -> new BoundingBox(x - 4, y - 7, z - 3, x + 4, y + 4, z + 3);
            default -> new BoundingBox(Math.min(x, x2) - 2, y - 10, Math.min(z, z2) - 2,
                    Math.max(x, x2) + 2, y + 10, Math.max(z, z2) + 2);
        };
    }

    /**
     * Writes every field under the keys read by the tag constructor.
     */
    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128405_("Tipo", tipo);
        tag.m_128356_("Semilla", semilla);
        tag.m_128405_("PX", x);
        tag.m_128405_("PY", y);
        tag.m_128405_("PZ", z);
        tag.m_128405_("PX2", x2);
        tag.m_128405_("PZ2", z2);
        tag.m_128405_("Color", color);
        tag.m_128379_("Grande", grande);
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager,
                          ChunkGenerator generator, RandomSource random,
                          BoundingBox chunk, ChunkPos chunkPos, BlockPos referencePos) {
        // The supplied random reaches only the house builder, which uses it just to fill the
        // chest's loot.
        switch (tipo) {
            case PLAZA -> plaza(level, chunk);
            case CASA -> casa(level, chunk, random);
            case HUERTO -> huerto(level, chunk);
            default -> camino(level, chunk);
        }
    }

    /** La plaza central: un tronco con copa de petalos, farolas y dos bellotas guardianas. */
    private void plaza(WorldGenLevel level, BoundingBox chunk) {
        // Rings by distance d: up to 1.5 the centre, up to 2.6 a ring with an extra block at y -
        // 2, up to 3.5 a ring with blocks on the floor, beyond that a noise mix. Example: dx = 2,
        // dz = 1 gives d about 2.24, the second ring.
        for (int dx = -8; dx <= 8; dx++) {
            for (int dz = -8; dz <= 8; dz++) {
                float d = Mth.m_14116_(dx * dx + dz * dz);
                if (d > PLAZA_R) {
                    continue;
                }
                int px = x + dx;
                int pz = z + dz;
                // Runs before the floor is laid so the column starts at y - 2 and stops on the
                // first solid block below.
                cimientos(level, chunk, px, y - 2, pz, Blocks.f_50493_.m_49966_());
                // Vacia el espacio sobre el suelo.
                for (int yy = y; yy <= y + 8; yy++) {
                    poner(level, chunk, px, yy, pz, Blocks.f_50016_.m_49966_());
                }

                BlockState suelo;
                if (d <= 1.5F) {
                    suelo = Blocks.f_152544_.m_49966_();
                } else if (d <= 2.6F) {
                    // Overwrites whatever cimientos put at y - 2 under this ring.
                    poner(level, chunk, px, y - 2, pz, Blocks.f_50223_.m_49966_());
                    suelo = Blocks.f_49990_.m_49966_();
                } else if (d <= 3.5F) {
                    suelo = Blocks.f_50223_.m_49966_();
                    poner(level, chunk, px, y, pz, Blocks.f_50607_.m_49966_());
                } else {
                    // With noise in [0, 1): about 45% of outer cells get the first floor, 35% the
                    // second and 20% the third.
                    float n = ruido(px, y, pz);
                    suelo = n < 0.45F ? Blocks.f_50079_.m_49966_()
                            : n < 0.8F ? Blocks.f_152481_.m_49966_()
                            : Blocks.f_152544_.m_49966_();
                }
                poner(level, chunk, px, y - 1, pz, suelo);
            }
        }

        // The trunk replaces the centre floor block at y - 1 and stops at y + 9, just under the
        // petal layer at y + 10.
        for (int yy = y - 1; yy <= y + 9; yy++) {
            poner(level, chunk, x, yy,
                    z, ModBlocks.ARBOL_MAGICO_LOG.m_49966_().m_61124_(
                            RotatedPillarBlock.f_55923_, Direction.Axis.Y));
        }
        // Copa en estrella de petalos sobre el tronco.
        petalos(level, chunk, x, y + 10, z, 8, 5, 0, Blocks.f_50100_, Blocks.f_50041_);
        // Placed after the petals so the 3x3 centre overwrites the inner ends of the rays.
        centro(level, chunk, x, y + 10, z, Blocks.f_50494_);

        // Angles are 45, 135, 225 and 315 degrees at radius 6; cos(45) * 6 rounds to 4, so the
        // posts stand at (±4, ±4), inside the 7.5 rim, two blocks high with a third block on top.
        for (int i = 0; i < 4; i++) {
            double angulo = Math.PI / 4 + i * Math.PI / 2;
            int fx = x + (int) Math.round(Math.cos(angulo) * 6);
            int fz = z + (int) Math.round(Math.sin(angulo) * 6);
            poner(level, chunk, fx, y, fz, Blocks.f_50607_.m_49966_());
            poner(level, chunk, fx, y + 1, fz, Blocks.f_50607_.m_49966_());
            poner(level, chunk, fx, y + 2, fz, Blocks.f_50681_.m_49966_());
        }

        // Dos bellotas guardianas a los lados del tronco.
        for (int i = -1; i <= 1; i += 2) {
            int bx = x + i * 5;
            if (!chunk.m_260866_(bx, y, z)) {
                continue;
            }
            BellotaGuardianaEntity b = ModEntidadesFlor.BELLOTA_GUARDIANA.m_20615_(level.m_6018_());
            if (b != null) {
                b.m_6027_(bx + 0.5, y, z + 0.5);
                level.m_47205_(b);
            }
        }
    }

    /** Una casa-bulbo: un cascaron hueco con copa de petalos encima. */
    private void casa(WorldGenLevel level, BoundingBox chunk, RandomSource random) {
        // Aleatorio fijo por casa, a partir de su semilla.
        RandomSource r = RandomSource.m_216335_(semilla);
        // The half block widens the footprint test. With rad 4, rh is 4.5: cell (3, 3) gives 18 /
        // 20.25 = 0.89 and is kept, cell (4, 3) gives 1.23 and is skipped.
        int rad = radioCasa(grande);
        float rh = rad + 0.5F;

        // The door faces the point (x2, z2); the windows use the direction clockwise from it and
        // its opposite.
        Direction mira = haciaPlaza();
        Direction lado = mira.m_122427_();

        // Cimientos y cascaron exterior.
        for (int dx = -rad - 1; dx <= rad + 1; dx++) {
            for (int dz = -rad - 1; dz <= rad + 1; dz++) {
                // Solo dentro del circulo de la planta de la casa.
                float hx = dx / rh;
                float hz = dz / rh;
                if (hx * hx + hz * hz > 1.0F) {
                    continue;
                }
                int px = x + dx;
                int pz = z + dz;
                cimientos(level, chunk, px, y - 2, pz, Blocks.f_50493_.m_49966_());
                poner(level, chunk, px, y - 1, pz, ModBlocks.ARBOL_MAGICO_PLANKS.m_49966_());

                // Each column from y to y + 8 is cleared outside the bulb, filled on the shell
                // (about a quarter of cells with the first block by noise) and emptied inside.
                for (int dy = 0; dy <= 8; dy++) {
                    float d = bulbo(dx, dy, dz, rh);
                    if (d > 1.0F) {
                        // Fuera del bulbo, aire.
                        poner(level, chunk, px, y + dy, pz, Blocks.f_50016_.m_49966_());
                    } else if (enCasco(dx, dy, dz, rh)) {
                        poner(level, chunk, px, y + dy, pz,
                                ruido(px, y + dy, pz) < 0.25F
                                        ? Blocks.f_152544_.m_49966_()
                                        : Blocks.f_50300_.m_49966_());
                    } else {
                        poner(level, chunk, px, y + dy, pz, Blocks.f_50016_.m_49966_());
                    }
                }
            }
        }

        // Puerta hueca, mirando a la plaza.
        int puerta = abrir(level, chunk, mira, 0, 1, Blocks.f_50016_.m_49966_(), rad);
        if (puerta > 0) {
            int px = x + mira.m_122429_() * puerta;
            int pz = z + mira.m_122431_() * puerta;
            // Both halves are placed by hand with the same facing and hinge, because poner sets
            // raw states with flag 2 and no neighbour updates would add the upper half.
            BlockState abajo = ModBlocks.ARBOL_MAGICO_DOOR.m_49966_()
                    .m_61124_(DoorBlock.f_52726_, mira)
                    .m_61124_(DoorBlock.f_52728_, DoorHingeSide.LEFT);
            poner(level, chunk, px, y, pz,
                    abajo.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER));
            poner(level, chunk, px, y + 1, pz,
                    abajo.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
            // Escalon delante de la puerta.
            poner(level, chunk, px + mira.m_122429_(), y - 1, pz + mira.m_122431_(),
                    Blocks.f_152481_.m_49966_());
        }

        // Ventanas a los lados.
        abrir(level, chunk, lado, 2, 3, Blocks.f_50058_.m_49966_(), rad);
        abrir(level, chunk, lado.m_122424_(), 2, 3, Blocks.f_50058_.m_49966_(), rad);

        // Copa de petalos y centro encima del bulbo.
        Block petalo = PETALOS[Math.floorMod(color, PETALOS.length)];
        // Six rays of length rad + 3, turned by a seeded angle in [0, 2π); both alternating blocks
        // are the same, so the crown is a single color.
        petalos(level, chunk, x, y + 8, z, 6, rad + 3, r.m_188501_() * 6.2831855F,
                petalo, petalo);
        // Color 3 gets a different centre block from every other color.
        centro(level, chunk, x, y + 8, z,
                color == 3 ? Blocks.f_50543_ : Blocks.f_50494_);

        // Alfombra del color de la casa en el centro.
        Block alfombra = ALFOMBRAS[Math.floorMod(color, ALFOMBRAS.length)];
        // 3x3 carpet on the floor level at the middle of the house.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                poner(level, chunk, x + dx, y, z + dz, alfombra.m_49966_());
            }
        }

        // Farol al fondo y otro bloque a un lado; en las grandes, un cofre con botin.
        int fondo = rad - 2;
        poner(level, chunk, x - mira.m_122429_() * fondo, y,
                z - mira.m_122431_() * fondo,
                Blocks.f_50681_.m_49966_().m_61124_(LanternBlock.f_153459_, false));
        poner(level, chunk, x + lado.m_122429_() * fondo, y,
                z + lado.m_122431_() * fondo, Blocks.f_50237_.m_49966_());

        if (grande) {
            // Chest two blocks sideways from the back lantern; it is set directly, so it needs its
            // own chunk-box check.
            int cx = x - mira.m_122429_() * fondo + lado.m_122429_() * 2;
            int cz = z - mira.m_122431_() * fondo + lado.m_122431_() * 2;
            if (chunk.m_260866_(cx, y, cz)) {
                BlockPos p = new BlockPos(cx, y, cz);
                level.m_7731_(p, Blocks.f_50087_.m_49966_().m_61124_(
                        ChestBlock.f_51478_, mira), 2);
                // Assigns the loot table to the chest's block entity using the chunk random, so
                // contents are rolled when it is first opened.
                RandomizableContainerBlockEntity.m_222766_(level, random, p, BOTIN);
            }
        }

        // Only the chunk holding the centre spawns the flower men, so they are added once; a large
        // house gets two, the second one block further east.
        if (chunk.m_260866_(x, y, z)) {
            for (int i = 0; i < (grande ? 2 : 1); i++) {
                HombreFlorEntity h = ModEntidadesFlor.HOMBRE_FLOR.m_20615_(level.m_6018_());
                if (h != null) {
                    // Each man is finalized for the difficulty at the centre, given the house
                    // color and made persistent so it does not despawn.
                    h.m_6027_(x + 0.5 + i, y, z + 0.5);
                    h.m_6518_(level, level.m_6436_(new BlockPos(x, y, z)),
                            MobSpawnType.STRUCTURE, null, null);
                    h.setColor(color);
                    h.m_21530_();
                    level.m_47205_(h);
                }
            }
        }
    }

    /** Distancia normalizada al bulbo a la altura dy: hasta 1 queda dentro. */
    private static float bulbo(int dx, int dy, int dz, float rh) {
        // Ellipsoid centred at dy = 3 with vertical half-height 4.6 and a horizontal radius
        // shrinking 12% per unit of fy, so the bulb is wider at the bottom. With rh 4.5: dy 3
        // gives width 4.5, dy 7 about 4.03; dy 8 gives fy about 1.09, so the result exceeds 1 and
        // that layer is always air.
        float fy = (dy - 3.0F) / 4.6F;
        float ancho = rh * (1.0F - 0.12F * fy);
        float fx = dx / ancho;
        float fz = dz / ancho;
        return Mth.m_14116_(fx * fx + fy * fy + fz * fz);
    }

    /** Casco del bulbo: la cascara, mas todo lo de arriba (dy >= 7) macizo. */
    private static boolean enCasco(int dx, int dy, int dz, float rh) {
        float d = bulbo(dx, dy, dz, rh);
        // The shell band is 1.3 blocks thick in normalised units, e.g. with rh 4.5 cells with d
        // above 0.71; from dy 7 up every inside cell is shell, making a solid roof.
        return d <= 1.0F && (d > 1.0F - 1.3F / rh || dy >= 7);
    }

    /** Abre un hueco hacia {@code dir} desde el centro hasta la pared. Devuelve el alcance. */
    private int abrir(WorldGenLevel level, BoundingBox chunk, Direction dir,
                      int y0, int y1, BlockState estado, int rad) {
        // Walks t from the centre out to rad + 1 along dir and replaces only shell cells, so the
        // interior is left as it is.
        float rh = rad + 0.5F;
        int fuera = 0;
        for (int t = 0; t <= rad + 1; t++) {
            int dx = dir.m_122429_() * t;
            int dz = dir.m_122431_() * t;
            for (int dy = y0; dy <= y1; dy++) {
                if (!enCasco(dx, dy, dz, rh)) {
                    continue;
                }
                poner(level, chunk, x + dx, y + dy, z + dz, estado);
                fuera = Math.max(fuera, t);
            }
        }
        return fuera;
    }

    /** Direccion cardinal dominante hacia (x2, z2). */
    private Direction haciaPlaza() {
        // When |dx| equals |dz| the result is south or north; a house at its own target point
        // faces north.
        int dx = x2 - x;
        int dz = z2 - z;
        if (Math.abs(dx) > Math.abs(dz)) {
            return dx > 0 ? Direction.EAST : Direction.WEST;
        }
        return dz > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    /** Corona de petalos: rayos que se abren hacia fuera y caen al final. */
    private void petalos(WorldGenLevel level, BoundingBox chunk, int cx, int cy, int cz,
                         int cuantos, int largo, float giro, Block petalo1, Block petalo2) {
        // cuantos rays spaced evenly from giro, alternating the two blocks. Width follows a sine
        // hump: with largo 5, t = 1 gives 1.05, t = 3 gives 1.7, and steps past 3.25 drop one
        // block.
        for (int i = 0; i < cuantos; i++) {
            double ang = giro + i * 6.2831855F / cuantos;
            double ux = Math.cos(ang);
            double uz = Math.sin(ang);
            Block bloque = (i % 2 == 0) ? petalo1 : petalo2;

            // Cada petalo se ensancha hacia el medio y baja un bloque en la punta.
            for (float t = 1.0F; t <= largo; t += 0.5F) {
                float ancho = 0.4F + 1.3F * Mth.m_14031_(3.1415927F * t / (largo + 1));
                int caida = t > largo * 0.65F ? 1 : 0;
                for (float w = -ancho; w <= ancho; w += 0.5F) {
                    // (t, w) is turned by the ray direction: t along (ux, uz) and w along the
                    // perpendicular (-uz, ux).
                    int px = cx + (int) Math.round(ux * t - uz * w);
                    int pz = cz + (int) Math.round(uz * t + ux * w);
                    poner(level, chunk, px, cy - caida, pz, bloque.m_49966_());
                }
            }
        }
    }

    /** Centro de la corola: 3x3 con un bloque encima. */
    private void centro(WorldGenLevel level, BoundingBox chunk, int cx, int cy, int cz,
                        Block bloque) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                poner(level, chunk, cx + dx, cy, cz + dz, bloque.m_49966_());
            }
        }
        poner(level, chunk, cx, cy + 1, cz, bloque.m_49966_());
    }

    /** El huerto: una parcela con borde y plantas del mod repartidas por ruido. */
    private void huerto(WorldGenLevel level, BoundingBox chunk) {
        // The first plant is placed with both of its seed properties set to true; the others use
        // their default states.
        BlockState[] plantas = {
                ModBloquesMagia.CAMPANILLA_DE_MANA.m_49966_()
                        .m_61124_(PlantaConSemillaBlock.SILVESTRE, true)
                        .m_61124_(PlantaConSemillaBlock.SEMILLA, true),
                ModBloquesMagia.ROSA_DE_SANGRE.m_49966_(),
                ModBloquesMagia.CARDO_DE_BRASA.m_49966_(),
                ModBloquesMagia.ARBUSTO_BAYA_VITAL.m_49966_(),
                ModBloquesMagia.SETA_EXTRANA.m_49966_(),
                ModBloquesMagia.ALGODON_SILVESTRE.m_49966_(),
                ModBloquesMagia.ARBUSTO_DE_TINTA.m_49966_()
        };

        // A 7x5 plot: the outer ring gets the border floor and no plants, the inner 5x3 the other
        // floor and plants.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                int px = x + dx;
                int pz = z + dz;
                cimientos(level, chunk, px, y - 2, pz, Blocks.f_50493_.m_49966_());
                boolean borde = Math.abs(dx) == 3 || Math.abs(dz) == 2;
                // Un suelo para el borde y otro para el interior.
                poner(level, chunk, px, y - 1,
                        pz, borde ? Blocks.f_50079_.m_49966_() : Blocks.f_50440_.m_49966_());
                for (int yy = y; yy <= y + 3; yy++) {
                    poner(level, chunk, px, yy, pz, Blocks.f_50016_.m_49966_());
                }
                // Cells with noise under 0.75 get a plant picked by scaling: n = 0.3 gives 0.3 /
                // 0.75 * 7 = 2.8, index 2.
                float n = ruido(px, y, pz);
                if (!borde && n < 0.75F) {
                    poner(level, chunk, px, y, pz,
                            plantas[(int) (n / 0.75F * plantas.length) % plantas.length]);
                }
            }
        }
    }

    /** Camino: una franja sobre el suelo real desde (x, z) hasta (x2, z2). */
    private void camino(WorldGenLevel level, BoundingBox chunk) {
        // Paths ignore y and follow the heightmap; a start and end less than one block apart draw
        // nothing.
        float lx = x2 - x;
        float lz = z2 - z;
        float largo = Mth.m_14116_(lx * lx + lz * lz);
        if (largo < 1.0F) {
            return;
        }
        float ux = lx / largo;
        float uz = lz / largo;

        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        // Half-block steps along the line with offsets -0.5, 0 and 0.5 across it; adding 0.5
        // before floor rounds to the nearest block, giving a strip about two blocks wide.
        for (float t = 0; t <= largo; t += 0.5F) {
            // Ancho del camino, a los dos lados de la linea central.
            for (float w = -0.5F; w <= 0.5F; w += 0.5F) {
                int px = Mth.m_14143_(x + ux * t - uz * w + 0.5F);
                int pz = Mth.m_14143_(z + uz * t + ux * w + 0.5F);
                // The check uses the box's minimum Y, so only the column's x and z decide whether
                // this chunk draws it.
                if (!chunk.m_260866_(px, chunk.m_162396_(), pz)) {
                    continue;
                }
                // Starts at the top block below the surface heightmap and moves down at most six
                // blocks past air and replaceable blocks, such as small plants.
                int yy = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, px, pz) - 1;
                int minimo = yy - 6;
                p.m_122178_(px, yy, pz);
                // Baja, como mucho seis bloques, mientras haya aire o algo reemplazable.
                while (yy > minimo && (level.m_8055_(p).m_247087_() || level.m_8055_(p).m_60795_())) {
                    yy--;
                    p.m_122178_(px, yy, pz);
                }
                BlockState suelo = level.m_8055_(p);
                // Solo sobre ciertos suelos naturales.
                if (!suelo.m_60713_(Blocks.f_50440_) && !suelo.m_60713_(Blocks.f_50493_)
                        && !suelo.m_60713_(Blocks.f_50546_) && !suelo.m_60713_(Blocks.f_50599_)
                        && !suelo.m_60713_(Blocks.f_152544_)) {
                    continue;
                }
                // After setting the path block, a non-air replaceable block just above it is
                // cleared so nothing is left standing on the path.
                level.m_7731_(p, Blocks.f_152481_.m_49966_(), 2);
                p.m_122178_(px, yy + 1, pz);
                BlockState encima = level.m_8055_(p);
                if (!encima.m_60795_() && encima.m_247087_()) {
                    level.m_7731_(p, Blocks.f_50016_.m_49966_(), 2);
                }
            }
        }
    }

    /** Columna de cimientos: rellena hacia abajo desde {@code desde}, como mucho seis bloques, hasta apoyar. */
    private void cimientos(WorldGenLevel level, BoundingBox chunk,
                                  int px, int desde, int pz, BlockState estado) {
        // Fills from desde downward, at most six blocks, over air or replaceable blocks; it stops
        // at the first solid block or on leaving the chunk box, so deeper gaps stay partly open.
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int yy = desde; yy > desde - 6; yy--) {
            if (!chunk.m_260866_(px, yy, pz)) {
                return;
            }
            p.m_122178_(px, yy, pz);
            BlockState s = level.m_8055_(p);
            if (!s.m_60795_() && !s.m_247087_()) {
                return;
            }
            level.m_7731_(p, estado, 2);
        }
    }

    /**
     * Every builder writes through here: positions outside the chunk box or outside the build
     * height are skipped, and blocks are set with flag 2, without neighbour updates.
     */
    private static void poner(WorldGenLevel level, BoundingBox chunk,
                              int px, int py, int pz, BlockState estado) {
        if (!chunk.m_260866_(px, py, pz) || level.m_151562_(py)) {
            return;
        }
        level.m_7731_(new BlockPos(px, py, pz), estado, 2);
    }

    /** Ruido determinista en [0, 1) segun la posicion y la semilla. */
    private float ruido(int px, int py, int pz) {
        // Mixes the position hash with the scaled seed and then shifts and multiplies; the top 24
        // bits divided by 2^24 give a value in [0, 1) that is the same for a position in every
        // chunk.
        long h = Mth.m_14130_(px, py, pz) ^ (semilla * 0x9E3779B97F4A7C15L);
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        h ^= h >>> 33;
        return (h >>> 40) / (float) (1 << 24);
    }
}
