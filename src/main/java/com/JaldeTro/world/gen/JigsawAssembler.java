/*
 * Builds a multi-piece structure from the jigsaw blocks in the mod's structure .nbt files, then
 * places it in a server level. assemble grows the layout breadth-first from one start piece. For
 * each connector of a queued piece, it picks a template from the named pool, tries rotations and
 * matching connectors on that template, and keeps the first placement that stays inside the radius
 * and height limits and overlaps no earlier piece. Connector lists are parsed once per template
 * and cached, while templates are reparsed on each call. place pastes every piece, then writes
 * each connector's final block.
 */
package com.JaldeTro.world.gen;

import com.JaldeTro.block.custom.OneTimeStructureBlock;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Ensambla estructuras grandes a partir de los bloques Jigsaw leidos de los .nbt.
 */
public final class JigsawAssembler {
    private static final Logger LOGGER = LogManager.getLogger("trotumanmod");

    /**
     * pools con nombre (sin el prefijo trotumanmod:) -> plantillas que pueden salir.
     */
    private static final Map<String, List<String>> POOLS = new HashMap<String, List<String>>();
    static {
        // Pool keys carry no namespace: assemble drops everything up to the first colon of a
        // connector's pool before the lookup, so trotumanmod:castillos/start_pool finds this
        // entry.
        pool("castillos/start_pool",
                "castillos/castilloazul", "castillos/castillomorado",
                "castillos/castillonaranja", "castillos/castilloverde");
        // Each colour gets a floor pool and a roof pool whose only template has the same path as
        // the pool. For example, castillos/piso_azul_pool loads castillos/piso_azul_pool.nbt.
        for (String c : new String[]{"azul", "morado", "naranja", "verde"}) {
            pool("castillos/piso_" + c + "_pool", "castillos/piso_" + c + "_pool");
            pool("castillos/techo_" + c + "_pool", "castillos/techo_" + c + "_pool");
        }
        pool("templarios/start_pool",
                "templarios/templarios_base_azul", "templarios/templarios_base_morada",
                "templarios/templarios_base_naranja", "templarios/templarios_base_verde");
        pool("templarios/dungeon_pool", "templarios/dungeon_pool");
        pool("laberinto/start_pool", "laberinto/laberinto_parte1");
        pool("laberinto/parte2_pool", "laberinto/laberinto_parte2");
        pool("casasbrujas/start_pool", "casasbrujas/witches1");
        pool("casasbrujas/piso_pool", "casasbrujas/pisowitches1");
        pool("casa/start", "casa/casa");
        pool("casa/sotano", "casa/sotano");
        pool("trotuvillas/start_pool", "trotuvillas/trotuvilla");
        pool("trotuvillas/trotuvilla1_pool", "trotuvillas/trotuvilla1_pool");
        pool("trotuvillas/trotuvilla2_pool", "trotuvillas/trotuvilla2_pool");
        pool("trotuvillas/trotuvilla3_pool", "trotuvillas/trotuvilla3_pool");
        pool("trotuvillas/trotuvilla_piso_pool", "trotuvillas/trotuvilla_piso_pool");
        pool("torre/start_pool",
                "torre/torre_azul", "torre/torre_morada",
                "torre/torre_naranja", "torre/torre_verde");
        pool("cementerio/start_pool", "cementerio/cementerio");
        pool("casa_mago/start_pool", "casa_mago/casa_mago");
        pool("isla_brujas/start_pool", "isla_brujas/isla_brujas_1");
        // The key brujas/parte2 does not share its template's folder, so a connector must name
        // this exact key.
        pool("brujas/parte2", "isla_brujas/isla_brujas_2");
        pool("gigante/start_pool", "gigante/gigante_entrada");
        pool("gigante/pasillo_pool", "gigante/gigante_bajada");
        pool("gigante/boss_pool", "gigante/gigante_boss");
        pool("alcantarilla/start_pool", "alcantarilla/alcantarilla_entrada", "alcantarilla/alcantarilla_entradas");
        pool("alcantarilla/intermedios", "alcantarilla/alcantarilla_intermedio");
        pool("alcantarilla/bajadas", "alcantarilla/alcantarilla_bajada");
        // A template listed twice is twice as likely to be shuffled ahead, so here the
        // intersection is tried first two times in three and the corner one time in three.
        pool("alcantarilla/intersecciones", "alcantarilla/alcantarilla_interseccion", "alcantarilla/alcantarilla_interseccion", "alcantarilla/alcantarilla_esquina");
        pool("alcantarilla/pasillos", "alcantarilla/alcantarilla_pasillo", "alcantarilla/alcantarilla_pasillo",
                "alcantarilla/alcantarilla_pasillo2", "alcantarilla/alcantarilla_camino");
        pool("alcantarilla/cierres", "alcantarilla/alcantarilla_cierre", "alcantarilla/alcantarilla_cierre2", "alcantarilla/alcantarilla_cierre3");
        pool("enanos/start_pool", "enanos/entrada_enanos");
        pool("enanos/pool_bajada", "enanos/bajada_enanos");
        pool("enanos/pool_pueblo", "enanos/pueblo_enano");
        pool("orcos/start_pool", "orcos/orcos_campamento1", "orcos/orcos_campamento2");
        pool("orcos/base1_pool", "orcos/orcos_campamento_base1");
        pool("orcos/base2_pool", "orcos/orcos_campamento_base2");
        pool("piramide/start_pool", "piramide/piramide_cima");
        pool("piramide/pool_piramide_superior", "piramide/piramide_base");
    }

    /**
     * Retoques por encaje. Clave: "template|nombre del conector" -> pool.
     */
    private static final Map<String, String> POOL_OVERRIDES = new HashMap<String, String>();
    /**
     * Retoque del destino. Clave "template|conector" -> target.
     */
    private static final Map<String, String> TARGET_OVERRIDES = new HashMap<String, String>();
    /**
     * Encajes tratados como aligned aunque el conector no lo diga. Clave "template|conector".
     */
    private static final Set<String> FORCE_ALIGNED = new HashSet<String>(Arrays.asList(
            "trotuvillas/trotuvilla|trotuvilla:nivelado_conector_piso"));
    static {
        // Both overrides hit the same connector. The entrance's downward jigsaw draws from
        // alcantarilla/bajadas and looks for a connector named trotumanmod:bajada_arriba, whatever
        // the .nbt says. connectors() adds the trotumanmod: prefix to the pool override but uses
        // the target override as written.
        POOL_OVERRIDES.put("alcantarilla/alcantarilla_entrada|trotumanmod:entrada_abajo", "alcantarilla/bajadas");
        TARGET_OVERRIDES.put("alcantarilla/alcantarilla_entrada|trotumanmod:entrada_abajo", "trotumanmod:bajada_arriba");
    }

    /**
     * Registering a name again replaces its list. tryAttach shuffles a copy, so the order stored
     * here never changes.
     */
    private static void pool(String name, String... templates) {
        POOLS.put(name, Arrays.asList(templates));
    }

    /**
     * Static helpers only; the private constructor blocks instances.
     */
    private JigsawAssembler() {
    }

    /** Un Jigsaw de la plantilla: punto de encaje, lo que saca y lo que pide. */
    private static final class Connector {
        /**
         * Position in template space, before the piece's rotation is applied.
         */
        final BlockPos pos;
        final Direction front; // hacia donde mira (en el espacio de la plantilla, sin rotar)
        final Direction top; // hacia donde apunta la parte de arriba del conector
        final String name;
        final String target; // el nombre del conector que pide en la pieza hija
        final String pool; // "namespace:nombre" o "trotumanmod:empty"
        final String finalState; // el bloque que queda en su sitio al colocar la estructura
        /** Conector no aligned: puede girar sobre su eje al buscar encaje. */
        final boolean rollable;

        Connector(BlockPos pos, Direction front, Direction top, String name, String target, String pool, String finalState, boolean rollable) {
            this.pos = pos;
            this.front = front;
            this.top = top;
            this.name = name;
            this.target = target;
            this.pool = pool;
            this.finalState = finalState;
            this.rollable = rollable;
        }
    }

    /**
     * Bloque que deja un conector al colocar la estructura (aire si no tiene o no existe).
     */
    private static BlockState finalState(String finalState) {
        if (finalState == null || finalState.isEmpty()) return Blocks.f_50016_.m_49966_();
        // los nombres son los del juego: no hace falta traducirlos
        ResourceLocation name = ResourceLocation.m_135820_(finalState);
        // A name that cannot be parsed, or that the block registry lacks, also falls back to air.
        Block block = name == null ? null : BuiltInRegistries.f_256975_.m_6612_(name).orElse(null);
        if (block == null) return Blocks.f_50016_.m_49966_();
        if ("minecraft:polished_granite".equals(finalState)) {
            return block.m_49966_(); // granito pulido, con su propio bloque
        }
        return block.m_49966_();
    }

    /**
     * Parses a template's jigsaw blocks once and caches the list. An empty list is cached too when
     * the file is missing, so a failed template is not retried. synchronized guards the shared
     * HashMap CONNECTORS.
     */
    private static synchronized List<Connector> connectors(String template) {
        List<Connector> cached = CONNECTORS.get(template);
        if (cached != null) return cached;
        List<Connector> list = new ArrayList<Connector>();
        // This is the same path template() reads, so a piece's connectors and blocks come from one
        // file.
        String path = "data/trotumanmod/structures/" + template + ".nbt";
        try (InputStream in = JigsawAssembler.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                CompoundTag nbt = NbtIo.m_128939_(in);
                // Both lists are read as lists of compound tags. Each entry in blocks points into
                // palette by index through its state field.
                ListTag palette = nbt.m_128437_("palette", 10);
                ListTag blocks = nbt.m_128437_("blocks", 10);
                for (int i = 0; i < blocks.size(); i++) {
                    CompoundTag b = blocks.m_128728_(i);
                    CompoundTag state = palette.m_128728_(b.m_128451_("state"));
                    // Only jigsaw blocks become connectors; every other block is skipped.
                    if (!"minecraft:jigsaw".equals(state.m_128461_("Name"))) continue;
                    // orientation has the form front_top, so north_up gives front north and top
                    // up.
                    String[] orient = state.m_128469_("Properties").m_128461_("orientation").split("_");
                    CompoundTag te = b.m_128469_("nbt");
                    ListTag p = b.m_128437_("pos", 3);
                    String name = te.m_128461_("name");
                    String pool = te.m_128461_("pool");
                    String target = te.m_128461_("target");
                    // Overrides are keyed by template path plus the connector name as stored in
                    // the file.
                    String override = POOL_OVERRIDES.get(template + "|" + name);
                    if (override != null) pool = "trotumanmod:" + override;
                    String targetOverride = TARGET_OVERRIDES.get(template + "|" + name);
                    if (targetOverride != null) target = targetOverride;
                    list.add(new Connector(
                            new BlockPos(p.m_128763_(0), p.m_128763_(1), p.m_128763_(2)),
                            Direction.m_122402_(orient[0]), Direction.m_122402_(orient[1]),
                            name, target, pool,
                            te.m_128461_("final_state"),
                            // los aligned (y los forzados) no giran sobre su eje
                            !"aligned".equals(te.m_128461_("joint"))
                                    && !FORCE_ALIGNED.contains(template + "|" + name)));
                }
            }
        } catch (Exception e) {
            // A read error keeps whatever connectors were collected before it, and that partial
            // list is cached below.
            LOGGER.warn("[Jigsaw] no se pudieron leer los conectores de " + template + ": " + e);
        }
        // Holds the first result for a template for the rest of the run.
        CONNECTORS.put(template, list);
        return list;
    }
    /**
     * Touched only inside the synchronized connectors(). It is declared after that method but is
     * still initialized with the class, before any call.
     */
    private static final Map<String, List<Connector>> CONNECTORS = new HashMap<String, List<Connector>>();

    /** Una pieza colocada de la estructura. */
    public static final class Piece {
        public final String template;
        public final BlockPos origin;
        public final Rotation rotation;
        /**
         * World-space box of the rotated template, used by fits() for radius and overlap checks.
         */
        final BoundingBox box;
        /**
         * Steps from the start piece, which has depth 0.
         */
        final int depth;

        Piece(String template, BlockPos origin, Rotation rotation, BoundingBox box, int depth) {
            this.template = template;
            this.origin = origin;
            this.rotation = rotation;
            this.box = box;
            this.depth = depth;
        }

        public String boxString() {
            return "[" + box.minX() + "," + box.m_162396_() + "," + box.minZ()
                    + " -> " + box.maxX() + "," + box.maxY() + "," + box.maxZ() + "]";
        }
        public int minX() { return box.minX(); }
        public int maxX() { return box.maxX(); }
        public int minZ() { return box.minZ(); }
        public int maxZ() { return box.maxZ(); }

        /**
         * Uses the same rotation, with no mirror, that was used for the box and connector
         * positions, so the pasted blocks match the computed layout.
         */
        public StructurePlaceSettings settings() {
            return new StructurePlaceSettings()
                    .m_74379_(rotation)
                    .setMirror(Mirror.NONE)
                    .m_74392_(true);
        }
    }

    /**
     * There is no cache: each call reopens and parses the file, so tryAttach and place re-read
     * templates already read during assembly.
     */
    static StructureTemplate template(String name) {
        // La plantilla se lee del mismo .nbt que los conectores; null si no esta o no se puede leer.
        try (InputStream in = JigsawAssembler.class.getClassLoader().getResourceAsStream(
                "data/trotumanmod/structures/" + name + ".nbt")) {
            if (in == null) return null;
            StructureTemplate t = new StructureTemplate();
            t.load(NbtIo.m_128939_(in));
            return t;
        } catch (Exception e) {
            return null;
        }
    }

    private static BoundingBox boxOf(StructureTemplate t, BlockPos origin, Rotation rotation) {
        // The far corner is size minus one on each axis, rotated about the origin like the
        // connectors. fromCorners orders the two corners, so a rotation that turns the far corner
        // negative still gives a valid box. Example with no rotation: size 10x5x8 at origin
        // (100,64,20) gives the box (100,64,20) to (109,68,27).
        BlockPos size = new BlockPos(t.m_163801_());
        BlockPos far = StructureTemplate.calculateRelativePosition(
                new StructurePlaceSettings().m_74379_(rotation),
                new BlockPos(size.m_123341_() - 1, size.m_123342_() - 1, size.m_123343_() - 1));
        return BoundingBox.fromCorners(origin, origin.m_121955_(far));
    }

    private static Direction rotate(Direction f, Rotation r) {
        // Up and down stay as they are; only horizontal faces turn with the piece.
        return f.m_122434_() == Direction.Axis.Y ? f : r.m_55954_(f);
    }

    /**
     * Uses the same rotation about the template origin as boxOf, so connector positions agree with
     * the piece's box.
     */
    private static BlockPos worldPos(Connector c, BlockPos origin, Rotation r) {
        return origin.m_121955_(StructureTemplate.calculateRelativePosition(new StructurePlaceSettings().m_74379_(r), c.pos));
    }

    private static boolean isEmptyPool(String pool) {
        // A connector with no pool, an empty pool or any namespace:empty pool is a deliberate
        // closure and never gets a child.
        return pool == null || pool.isEmpty() || pool.endsWith(":empty");
    }

    /**
     * Arma la estructura en anchura desde la pieza inicial, hasta maxDepth niveles
     * y dentro de maxRadius bloques de su centro.
     */
    public static List<Piece> assemble(String startTemplate, BlockPos startOrigin, Rotation startRotation,
                                       int maxDepth, int maxRadius, Random random) {
        List<Piece> pieces = new ArrayList<Piece>();
        StructureTemplate start = template(startTemplate);
        // A missing start template gives an empty list, not an exception.
        if (start == null) return pieces;
        Piece first = new Piece(startTemplate, startOrigin, startRotation, boxOf(start, startOrigin, startRotation), 0);
        // The start piece is added without fits(), so the radius and height limits never reject
        // it. Its centre is where the radius is measured: minX 100 with an X span of 15 gives X
        // 107, and only X and Z are used.
        pieces.add(first);
        // centro horizontal de la pieza inicial: el radio se mide desde ahi
        BlockPos center = new BlockPos(
                first.box.minX() + (first.box.getXSpan() / 2), first.box.m_162396_(),
                first.box.minZ() + (first.box.getZSpan() / 2));

        // Because the queue is first-in first-out, every piece of one depth is expanded before the
        // next depth. pieces is also the collision set, so earlier connectors claim space first.
        Deque<Piece> queue = new ArrayDeque<Piece>();
        queue.add(first);
        while (!queue.isEmpty()) {
            Piece parent = queue.poll();
            // With maxDepth 0, only the start piece is returned. Pieces that reach maxDepth are
            // kept, but their connectors are never expanded.
            if (parent.depth >= maxDepth) continue; // profundidad agotada
            for (Connector jig : connectors(parent.template)) {
                if (isEmptyPool(jig.pool)) continue; // cierre deliberado
                // If the pool has no colon, indexOf gives -1 and the whole string is used as the
                // key.
                List<String> pool = POOLS.get(jig.pool.substring(jig.pool.indexOf(':') + 1));
                if (pool == null) continue; // pool desconocido
                Direction parentFront = rotate(jig.front, parent.rotation);
                Direction parentTop = rotate(jig.top, parent.rotation);
                BlockPos jigPos = worldPos(jig, parent.origin, parent.rotation);
                BlockPos attach = jigPos.m_121945_(parentFront); // el conector del hijo apoya aqui

                Piece child = tryAttach(pool, jig, parentFront, parentTop, attach, pieces, parent, center, maxRadius, random);
                // Queuing the child lets its own connectors be expanded on a later pass.
                if (child != null) {
                    pieces.add(child);
                    queue.add(child);
                }
                // sin pieza que entre -> el enganche queda tapado con el final_state del conector
            }
        }
        return pieces;
    }

    private static Piece tryAttach(List<String> pool, Connector jig, Direction parentFront, Direction parentTop,
                                   BlockPos attach, List<Piece> pieces, Piece parent, BlockPos center,
                                   int maxRadius, Random random) {
        // Copies are shuffled so POOLS keeps its stored order, and each call draws with the
        // caller's random.
        List<String> candidates = new ArrayList<String>(pool);
        Collections.shuffle(candidates, random);
        // Every rotation is a candidate, including none.
        List<Rotation> rotations = new ArrayList<Rotation>(Arrays.asList(Rotation.values()));
        for (String candidate : candidates) {
            StructureTemplate t = template(candidate);
            if (t == null) continue;
            // Rotations are reshuffled for each candidate. Within one rotation, the candidate's
            // connectors are tried in file order, and the first that fits wins.
            Collections.shuffle(rotations, random);
            for (Rotation rot : rotations) {
                for (Connector other : connectors(candidate)) {
                    if (!other.name.equals(jig.target)) continue;
                    // los conectores se miran de frente; si no es rollable, tambien coincide la parte de arriba
                    if (rotate(other.front, rot) != parentFront.m_122424_()) continue;
                    // A rollable parent accepts any top, while an aligned or forced parent needs
                    // the tops to match. For up or down connectors, the front never turns, so this
                    // test alone decides which rotations pass.
                    if (!jig.rollable && rotate(other.top, rot) != parentTop) continue;
                    // origen de la hija: punto de encaje menos la posicion rotada de su conector
                    BlockPos offset = StructureTemplate.calculateRelativePosition(new StructurePlaceSettings().m_74379_(rot), other.pos);
                    // Subtracting the rotated connector offset puts the child's connector exactly
                    // on attach. Example with no rotation: attach (50,64,20) and a connector at
                    // (3,0,0) give origin (47,64,20).
                    BlockPos origin = attach.m_121996_(offset);
                    BoundingBox box = boxOf(t, origin, rot);
                    // A failed fit skips only this connector and rotation. The other rotations and
                    // candidates are still tried before giving up.
                    if (!fits(box, pieces, center, maxRadius)) continue;
                    return new Piece(candidate, origin, rot, box, parent.depth + 1);
                }
            }
        }
        return null;
    }

    private static boolean fits(BoundingBox box, List<Piece> pieces, BlockPos center, int maxRadius) {
        // The radius forms a square, not a circle: each X and Z edge of the box must lie within
        // maxRadius of the centre. Example: with centre X 107 and radius 40, a maxX of 150 is 43
        // away, so the piece is refused.
        if (Math.abs(box.minX() - center.m_123341_()) > maxRadius
                || Math.abs(box.maxX() - center.m_123341_()) > maxRadius
                || Math.abs(box.minZ() - center.m_123343_()) > maxRadius
                || Math.abs(box.maxZ() - center.m_123343_()) > maxRadius) return false;
        // The box must stay between Y 2 and Y 254 inclusive.
        if (box.m_162396_() < 2 || box.maxY() > 254) return false;
        // intersects counts a shared block as overlap, so pieces may touch face to face but not
        // share a cell.
        for (Piece p : pieces) if (p.box.intersects(box)) return false; // intersecan
        return true;
    }

    /**
     * Coloca todas las piezas y despues pone en cada conector su final_state.
     */
    public static void place(ServerLevel world, List<Piece> pieces) {
        // Templates that cannot be read are skipped here, but the second loop still writes their
        // connectors' final blocks.
        for (Piece piece : pieces) {
            StructureTemplate t = template(piece.template);
            if (t == null) continue;
            TemplateEntities.place(world, t, new ResourceLocation("trotumanmod", piece.template), piece.origin, piece.settings());
        }
        // Each connector of each piece, used or not, is overwritten with its final_state block
        // once all pastes are done.
        for (Piece piece : pieces) {
            for (Connector c : connectors(piece.template)) {
                world.m_7731_(worldPos(c, piece.origin, piece.rotation), finalState(c.finalState), 2);
            }
        }
    }

    /** La Y mas baja de las piezas. */
    public static int minY(List<Piece> pieces) {
        // An empty list returns Integer.MAX_VALUE.
        int y = Integer.MAX_VALUE;
        for (Piece p : pieces) y = Math.min(y, p.box.m_162396_());
        return y;
    }
}
