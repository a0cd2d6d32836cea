package com.JaldeTro.estructura;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Plano de una estructura: los bloques por posicion relativa y los contenidos anotados sobre
 * ellos ({@link #cofre cofres}, {@link #criatura criaturas} y {@link #generador generadores}).
 */
public class Obra {
    /**
     * Every palette draw in the structure comes from this one source, so for a given seed the
     * result also depends on the order of the set, caja and cascara calls.
     */
    final RandomSource rnd;
    final Map<BlockPos, BlockState> bloques;
    final List<Extra> extras;

    /** Algo anotado sobre una posicion: un cofre, una criatura o un generador. */
    public record Extra(BlockPos pos, String cofre, EntityType<?> generador,
                        EntityType<? extends Mob> criatura) {}

    private Obra(long semilla) {
        // Con la misma semilla la estructura sale igual.
        this.rnd = RandomSource.m_216335_(semilla);
        // Insertion order is kept. Setting a position again replaces its state but keeps its
        // original place in the iteration order.
        this.bloques = new LinkedHashMap<>();
        this.extras = new ArrayList<>();
    }

    static Obra plano(long semilla) {
        return new Obra(semilla);
    }

    /**
     * This returns the live map, so changes made through it show up in this plan.
     */
    public Map<BlockPos, BlockState> bloques() {
        return bloques;
    }

    /**
     * This returns the live list.
     */
    public List<Extra> extras() {
        return extras;
    }

    // ================================================================== paleta

    /** Mezcla ponderada de bloques. */
    public static final class Paleta {
        private final List<BlockState> estados = new ArrayList<>();
        private final List<Integer> pesos = new ArrayList<>();
        private int total;

        public Paleta con(Block b, int peso) {
            return con(b.m_49966_(), peso);
        }

        public Paleta con(BlockState s, int peso) {
            estados.add(s);
            pesos.add(peso);
            total += peso;
            return this;
        }

        /** El bloque que toca en esta celda, segun los pesos. */
        BlockState elegir(RandomSource rnd) {
            // With weights 3 and 1, total is 4 and r is 0..3. Draws 0..2 pick the first state and
            // 3 picks the second.
            int r = rnd.m_188503_(total);
            for (int i = 0; i < estados.size(); i++) {
                r -= pesos.get(i);
                if (r < 0) return estados.get(i);
            }
            // This is reached only when the weights do not add up to total, for example with
            // negative weights.
            return estados.get(0);
        }
    }

    public static Paleta paleta() {
        return new Paleta();
    }

    public static Paleta solo(Block b) {
        return new Paleta().con(b, 1);
    }

    public static Paleta solo(BlockState s) {
        return new Paleta().con(s, 1);
    }

    // ================================================================== basicos

    void set(int x, int y, int z, BlockState s) {
        // A later call for the same position overwrites the earlier state.
        bloques.put(new BlockPos(x, y, z), s);
    }

    void set(int x, int y, int z, Block b) {
        set(x, y, z, b.m_49966_());
    }

    /**
     * Each cell draws separately, so a paleta gives a mix within one caja.
     */
    void set(int x, int y, int z, Paleta p) {
        set(x, y, z, p.elegir(rnd));
    }

    BlockState get(int x, int y, int z) {
        // Unset positions read as the default state of the block aire() fills with.
        return bloques.getOrDefault(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_());
    }

    boolean vacio(int x, int y, int z) {
        return get(x, y, z).m_60795_();
    }

    void caja(int x0, int y0, int z0, int x1, int y1, int z1, Paleta p) {
        // Corners may come in either order. paredes and desgastar loop from x0 to x1 instead, so
        // they place nothing with reversed corners.
        for (int x = Math.min(x0, x1); x <= Math.max(x0, x1); x++)
            for (int y = Math.min(y0, y1); y <= Math.max(y0, y1); y++)
                for (int z = Math.min(z0, z1); z <= Math.max(z0, z1); z++)
                    set(x, y, z, p);
    }

    void caja(int x0, int y0, int z0, int x1, int y1, int z1, Block b) {
        caja(x0, y0, z0, x1, y1, z1, solo(b));
    }

    /** Solo las cuatro paredes del rectangulo; el interior no se toca. */
    void paredes(int x0, int y0, int z0, int x1, int y1, int z1, Paleta p) {
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                set(x, y, z0, p);
                set(x, y, z1, p);
            }
            for (int z = z0; z <= z1; z++) {
                set(x0, y, z, p);
                set(x1, y, z, p);
            }
        }
    }

    /** Llena la caja de aire. */
    void aire(int x0, int y0, int z0, int x1, int y1, int z1) {
        caja(x0, y0, z0, x1, y1, z1, Blocks.f_50016_);
    }

    // ================================================================== curvos

    /** Disco solido. */
    void disco(int cx, int y, int cz, double r, Paleta p) {
        // The 0.5 slack softens the edge. With r = 2, (2,0) is in (4 <= 4.5) and (2,1) is out (5 >
        // 4.5).
        int ri = (int) Math.ceil(r);
        for (int x = -ri; x <= ri; x++)
            for (int z = -ri; z <= ri; z++)
                if (x * x + z * z <= r * r + 0.5) set(cx + x, y, cz + z, p);
    }

    /** Anillo de un bloque de grosor. */
    void anillo(int cx, int y, int cz, double r, Paleta p) {
        int ri = (int) Math.ceil(r);
        for (int x = -ri; x <= ri; x++)
            for (int z = -ri; z <= ri; z++) {
                double d = Math.sqrt(x * x + z * z);
                // The band is one block wide around r. With r = 3 it keeps cells at a distance
                // greater than 2.5 and up to 3.5.
                if (d <= r + 0.5 && d > r - 0.5) set(cx + x, y, cz + z, p);
            }
    }

    /** Elipsoide hueco: la cascara con la paleta y el interior con aire. */
    void cascara(int cx, int cy, int cz, double rx, double ry, double rz, Paleta p) {
        // The loop reaches one cell past each radius so that truncating a fractional radius loses
        // no shell cells.
        for (int x = (int) -rx - 1; x <= rx + 1; x++)
            for (int y = (int) -ry - 1; y <= ry + 1; y++)
                for (int z = (int) -rz - 1; z <= rz + 1; z++) {
                    double d = (x * x) / (rx * rx) + (y * y) / (ry * ry) + (z * z) / (rz * rz);
                    if (d > 1.0) continue;
                    // interior: el elipsoide con los radios 1.3 menores queda vacio
                    double dentro = (x * x) / ((rx - 1.3) * (rx - 1.3))
                            + (y * y) / ((ry - 1.3) * (ry - 1.3))
                            + (z * z) / ((rz - 1.3) * (rz - 1.3));
                    set(cx + x, cy + y, cz + z, dentro <= 1.0 ? Blocks.f_50016_.m_49966_() : p.elegir(rnd));
                }
    }

    // ================================================================== ruina y mugre

    /** Vuelve una caja ruinosa quitando al azar bloques no vacios. */
    void desgastar(int x0, int y0, int z0, int x1, int y1, int z1, float prob) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) {
                    // La probabilidad crece con la altura: 40 % de prob abajo, prob entera arriba.
                    float p = prob * (0.4f + 0.6f * (y - y0 + 1) / (float) (y1 - y0 + 1));
                    // Empty cells are skipped before drawing, so they use up no randomness and
                    // later draws stay the same for a seed.
                    if (!vacio(x, y, z) && rnd.m_188501_() < p) set(x, y, z, Blocks.f_50016_);
                }
    }

    // ================================================================== contenidos

    /** Un cofre orientado hacia {@code mira}, con su tabla de botin. */
    void cofre(int x, int y, int z, Direction mira, String tabla) {
        set(x, y, z, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, mira));
        // Exactly one of the three content fields is set; here it is the loot table.
        extras.add(new Extra(new BlockPos(x, y, z), tabla, null, null));
    }

    /** Un generador de criaturas del tipo indicado. */
    void generador(int x, int y, int z, EntityType<?> tipo) {
        set(x, y, z, Blocks.f_50085_);
        extras.add(new Extra(new BlockPos(x, y, z), null, tipo, null));
    }

    /** Una criatura del tipo indicado en {@code (x, y, z)}. */
    void criatura(EntityType<? extends Mob> tipo, int x, int y, int z) {
        // This only records the creature and places no block.
        extras.add(new Extra(new BlockPos(x, y, z), null, null, tipo));
    }

    // ================================================================== estados especiales

    /** Hojas persistentes. */
    static BlockState hojas(Block b) {
        return b.m_49966_().m_61124_(LeavesBlock.f_54419_, true);
    }

    /** Estado apuntando a {@code d}, si el bloque tiene orientacion. */
    static BlockState mirando(Block b, Direction d) {
        BlockState s = b.m_49966_();
        // Blocks with neither orientation property come back unchanged.
        if (s.m_61138_(BlockStateProperties.f_61374_))
            return s.m_61124_(BlockStateProperties.f_61374_, d);
        if (s.m_61138_(BlockStateProperties.f_61372_))
            return s.m_61124_(BlockStateProperties.f_61372_, d);
        return s;
    }

    /** Bloques colgantes: cuelgan en lugar de apoyarse por abajo. */
    static BlockState colgando(Block b) {
        BlockState s = b.m_49966_();
        return s.m_61138_(BlockStateProperties.f_61435_)
                ? s.m_61124_(BlockStateProperties.f_61435_, true) : s;
    }
}
