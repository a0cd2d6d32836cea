package com.JaldeTro.world.estructura;

import com.JaldeTro.block.ModBloquesMagia;
import com.JaldeTro.compat.Nbt;
import com.JaldeTro.entity.ModBichosDimension;
import com.JaldeTro.entity.custom.dimension.GolemAstralitaEntity;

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
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * La pieza del pozo de astralita: un cráter en la superficie, un tiro vertical
 * con escalera y, al fondo, una caverna ovalada con cristales, un cofre y
 * golems.
 *
 * <p>Todo sale de la semilla guardada y de una función de ruido por posición,
 * de modo que cada trozo de mundo construye su parte de la misma forma.</p>
 */
public class PozoAstralitaPiece extends StructurePiece {

    /** El botín del cofre del fondo. */
    public static final ResourceLocation BOTIN =
            new ResourceLocation("trotumanmod", "chests/pozo_astralita");

    /** Alcance horizontal desde el centro y hondura de la pieza bajo él. */
    static final int ALCANCE = 14;
    static final int HONDO = 36;

    private final long semilla;
    private final BlockPos centro;

    public PozoAstralitaPiece(long semilla, BlockPos centro) {
        super(ModEstructuras.PIEZA_POZO_ASTRALITA, 0, caja(centro));
        this.semilla = semilla;
        this.centro = centro;
    }

    public PozoAstralitaPiece(CompoundTag tag) {
        super(ModEstructuras.PIEZA_POZO_ASTRALITA, tag);
        // Missing keys read as 0. The keys must match those written in the save method.
        this.semilla = Nbt.getLongOr(tag, "Semilla", 0L);
        this.centro = new BlockPos(Nbt.getIntOr(tag, "CX", 0),
                Nbt.getIntOr(tag, "CY", 0), Nbt.getIntOr(tag, "CZ", 0));
    }

    /**
     * The box spans 29×41×29 blocks, from sy-36 to sy+4.
     */
    private static BoundingBox caja(BlockPos c) {
        // Casi toda la pieza queda por debajo del centro: arriba solo lo justo.
        return new BoundingBox(c.m_123341_() - ALCANCE, c.m_123342_() - HONDO, c.m_123343_() - ALCANCE,
                c.m_123341_() + ALCANCE, c.m_123342_() + 4, c.m_123343_() + ALCANCE);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128356_("Semilla", semilla);
        tag.m_128405_("CX", centro.m_123341_());
        tag.m_128405_("CY", centro.m_123342_());
        tag.m_128405_("CZ", centro.m_123343_());
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager,
                          ChunkGenerator generator, RandomSource random, BoundingBox chunk,
                          ChunkPos chunkPos, BlockPos referencePos) {
        // The shape comes from a source seeded with the stored seed, not from `random`, so every
        // chunk draws the same sizes. The draws must stay in this order (crater, cy, rx, ry,
        // golems); reordering them changes the shape that other chunks build.
        RandomSource r = RandomSource.m_216335_(semilla);
        final int bx = centro.m_123341_();
        final int sy = centro.m_123342_();
        final int bz = centro.m_123343_();
        final float crater = 6.0F + r.m_188501_() * 2.0F;
        final int fondoCrater = sy - 5;

        // Medidas de la caverna del fondo y número de golems.
        int cy = sy - 22 - r.m_188503_(5);
        float rx = 8.0F + r.m_188501_() * 2.0F;
        float ry = 5.0F + r.m_188501_();
        // Everything below this level is wall, so the floor is flat. For example, cy=sy-24 and
        // ry=5.5 give ceil(cy-3.3)=cy-3.
        int suelo = Mth.m_14167_(cy - ry * 0.6F);
        // Two or three golems; sitios has three entries, so the index stays in range.
        int golems = 2 + r.m_188503_(2);

        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();

        // La caverna: un elipsoide hueco por encima del suelo y relleno por
        // debajo, rodeado de una capa de pared.
        int ix = Mth.m_14167_(rx + 2.0F), iy = Mth.m_14167_(ry + 2.0F);
        for (int dy = -iy; dy <= iy; dy++) {
            for (int dx = -ix; dx <= ix; dx++) {
                for (int dz = -ix; dz <= ix; dz++) {
                    // Dividing x and z by rx but y by ry makes the cavern round in plan and
                    // flatter in height.
                    float fx = dx / rx, fy = dy / ry, fz = dz / rx;
                    float d = Mth.m_14116_(fx * fx + fy * fy + fz * fz);
                    int x = bx + dx, y = cy + dy, z = bz + dz;
                    if (d <= 1.0F) {
                        poner(level, chunk, p, x, y, z,
                                y < suelo ? pared(x, y, z) : Blocks.f_50627_.m_49966_());
                    } else if (d <= 1.0F + 1.6F / rx) {
                        poner(level, chunk, p, x, y, z, pared(x, y, z));
                    }
                }
            }
        }
        // El tiro: un cilindro hueco con pared desde el techo de la caverna
        // hasta el fondo del cráter.
        int techo = Mth.m_14143_(cy + ry);
        // Starting at techo-1 makes the shaft overlap the cavern roof so the two open into each
        // other.
        for (int y = techo - 1; y <= fondoCrater; y++) {
            for (int dx = -4; dx <= 4; dx++) {
                for (int dz = -4; dz <= 4; dz++) {
                    float d = Mth.m_14116_(dx * dx + dz * dz);
                    int x = bx + dx, z = bz + dz;
                    // The air radius 2.2 matches the crater's `d > 2.2` test, so the crater never
                    // floors over the shaft mouth.
                    if (d <= 2.2F) {
                        poner(level, chunk, p, x, y, z, Blocks.f_50627_.m_49966_());
                    } else if (d <= 3.4F) {
                        poner(level, chunk, p, x, y, z, pared(x, y, z));
                    }
                }
            }
        }

        // El cráter de la superficie, con su borde.
        int ic = Mth.m_14167_(crater + 2.0F);
        for (int dx = -ic; dx <= ic; dx++) {
            for (int dz = -ic; dz <= ic; dz++) {
                float d = Mth.m_14116_(dx * dx + dz * dz);
                int x = bx + dx, z = bz + dz;
                if (d <= crater) {
                    // Más hondo en el centro y menos hacia el borde.
                    int hondo = Math.round(5.0F * (1.0F - d / crater * (d / crater)));
                    int fondo = sy - hondo;
                    // Clears up to sy+3, one below the top of the box.
                    for (int y = fondo; y <= sy + 3; y++) {
                        poner(level, chunk, p, x, y, z, Blocks.f_50016_.m_49966_());
                    }
                    if (d > 2.2F) {
                        // Fuera de la boca del tiro: fondo de pared y algún cristal.
                        poner(level, chunk, p, x, fondo - 1, z, pared(x, fondo - 1, z));
                        if (ruido(x, fondo, z) < 0.12F) {
                            poner(level, chunk, p, x, fondo, z, cristal());
                        }
                    }
                } else if (d <= crater + 1.5F) {
                    poner(level, chunk, p, x, sy - 1, z, pared(x, sy - 1, z));
                    if (ruido(x, sy, z) < 0.45F) {
                        poner(level, chunk, p, x, sy, z, pared(x, sy, z));
                    }
                }
            }
        }

        // La escalera, apoyada en una columna de pared, del suelo de la
        // caverna al fondo del cráter.
        for (int y = suelo; y <= fondoCrater; y++) {
            poner(level, chunk, p, bx, y, bz - 3, pared(bx, y, bz - 3));
            poner(level, chunk, p, bx, y, bz - 2,
                    Blocks.f_50155_.m_49966_().m_61124_(LadderBlock.f_54337_, Direction.SOUTH));
        }

        // Cristales sueltos por el suelo de la caverna, lejos del centro.
        for (int dx = -ix; dx <= ix; dx++) {
            for (int dz = -ix; dz <= ix; dz++) {
                // fy is fixed at the floor level. Below 0.85 keeps crystals off the cavern rim,
                // and a distance over 3 keeps them clear of the ladder and chest.
                float fx = dx / rx, fy = (suelo - cy) / ry, fz = dz / rx;
                if (fx * fx + fy * fy + fz * fz < 0.85F && Math.abs(dx) + Math.abs(dz) > 3
                        && ruido(bx + dx, suelo, bz + dz) < 0.1F) {
                    poner(level, chunk, p, bx + dx, suelo, bz + dz, cristal());
                }
            }
        }

        // El cofre, al otro lado de la escalera.
        if (chunk.m_260866_(bx, suelo, bz + 3)) {
            p.m_122178_(bx, suelo, bz + 3);
            level.m_7731_(p, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, Direction.NORTH), 2);
            RandomizableContainerBlockEntity.m_222766_(level, random, p, BOTIN);
        }

        // Los golems, en sitios fijos del suelo de la caverna.
        int[][] sitios = {{-4, -1}, {4, -1}, {0, -5}};
        for (int i = 0; i < golems; i++) {
            int x = bx + sitios[i][0], z = bz + sitios[i][1];
            // Only the chunk holding the spot spawns the golem, so each golem appears once.
            if (chunk.m_260866_(x, suelo, z)) {
                GolemAstralitaEntity golem = ModBichosDimension.GOLEM_ASTRALITA.m_20615_(level.m_6018_());
                if (golem != null) {
                    golem.m_6027_(x + 0.5, suelo, z + 0.5);
                    golem.m_6518_(level, level.m_6436_(p.m_122178_(x, suelo, z)), MobSpawnType.STRUCTURE, null, null);
                    level.m_47205_(golem);
                }
            }
        }
    }

    /**
     * Pone el bloque solo si cae dentro del trozo que se está construyendo,
     * dentro de la altura del mundo, y no sustituye un bloque de lecho de roca.
     */
    private static void poner(WorldGenLevel level, BoundingBox chunk, BlockPos.MutableBlockPos p,
                              int x, int y, int z, BlockState estado) {
        // Flag 2 updates clients without neighbour updates.
        if (!chunk.m_260866_(x, y, z) || level.m_151562_(y)) return;
        p.m_122178_(x, y, z);
        if (level.m_8055_(p).m_60713_(Blocks.f_50752_)) return;
        level.m_7731_(p, estado, 2);
    }

    /** De qué está hecha la pared en cada punto: mineral de astralita u otro bloque según el ruido. */
    private BlockState pared(int x, int y, int z) {
        // On uniform noise this is about 22% ore, 10% for the first block, 38% for the second and
        // 30% for the last.
        float n = ruido(x, y, z);
        if (n < 0.22F) {
            return (y < 0 ? ModBloquesMagia.MINERAL_DE_ASTRALITA_DEEPSLATE
                    : ModBloquesMagia.MINERAL_DE_ASTRALITA).m_49966_();
        }
        if (n < 0.32F) return Blocks.f_152490_.m_49966_();
        return n < 0.7F ? Blocks.f_152497_.m_49966_() : Blocks.f_152597_.m_49966_();
    }

    private static BlockState cristal() {
        return Blocks.f_152492_.m_49966_()
                .m_61124_(AmethystClusterBlock.f_152006_, Direction.UP);
    }

    /** Un valor 0–1 fijo por posición (hash de bloque + semilla): igual sea
     *  cual sea el trozo que lo pida. */
    private float ruido(int x, int y, int z) {
        // The top 24 bits divided by 2^24 give a value in [0, 1). The maximum is
        // 16777215/16777216.
        long h = Mth.m_14130_(x, y, z) ^ (semilla * 0x9E3779B97F4A7C15L);
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        h ^= h >>> 33;
        return (h >>> 40) / 16777216.0F;
    }
}
