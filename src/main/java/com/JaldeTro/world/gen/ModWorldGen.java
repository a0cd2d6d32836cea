package com.JaldeTro.world.gen;

import com.JaldeTro.block.custom.OneTimeStructureBlock;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.Heightmap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModWorldGen {

	private static final Logger LOGGER = LogManager.getLogger("trotumanmod");
	/**
	 * Static, so the notice is logged once per process, not once per world.
	 */
	private static boolean AVISADO;

	/*
	 * ===== GENERADOR DE ESTRUCTURAS =====
	 *
	 * Cada estructura es una familia de variantes (plantillas) que se montan
	 * con JigsawAssembler a partir de la plantilla elegida.
	 *
	 * Un seed por estructura divide el mundo en regiones de `spacing` chunks y
	 * decide un chunk candidato por region; el candidato cae en los primeros
	 * `spacing - separation` chunks de la region, asi queda hueco entre ellas.
	 */
	/** Regla de bioma para colocar una estructura (filtra con etiquetas y claves de bioma). */
	public enum BiomeRule { LAND, DESERT, SWAMP_FOREST }

	/**
	 * One structure family. The templates array is stored as passed, not copied.
	 */
	public static final class StructureSet {
		public final String id, displayName;
		public final int spacing, separation, salt;
		public final BiomeRule rule;
		/** Cada variante es una plantilla propia del mod. */
		public final String[] templates;
		/** Profundidad y radio del jigsaw al aparecer en el mundo. */
		public final int depth, radius;
		/** Y fija, o -1 para apoyarse en el terreno. */
		public final int fixedY;

		StructureSet(String id, String displayName, int spacing, int separation,
				BiomeRule rule, int depth, int radius, int fixedY, String... templates) {
			this.id = id;
			this.displayName = displayName;
			this.spacing = spacing;
			this.separation = separation;
			// The salt comes from the id, so renaming an id moves every placement of that family
			// for existing seeds. Ids with equal hashCode share candidate chunks.
			this.salt = id.hashCode();
			this.rule = rule;
			this.depth = depth;
			this.radius = radius;
			this.fixedY = fixedY;
			this.templates = templates;
		}
	}

	/*
	 * spacing = chunks por region (region = spacing*16 bloques); separation
	 * debe ser estrictamente menor que spacing. Cuanto mayor el spacing, mas
	 * raras. En runtime se elige una plantilla al azar de cada set con el
	 * random del chunk.
	 */
	public static final StructureSet[] SETS = {
		new StructureSet("torres", "Torre", 35, 15, BiomeRule.LAND, 1, 80, -1,
				"torre/torre_azul", "torre/torre_morada", "torre/torre_naranja", "torre/torre_verde"),
		new StructureSet("cementerio", "Cementerio", 45, 18, BiomeRule.LAND, 3, 80, -1,
				"cementerio/cementerio"),
		new StructureSet("orcos", "Campamento Orco", 45, 20, BiomeRule.LAND, 2, 80, -1,
				"orcos/orcos_campamento1", "orcos/orcos_campamento2"),
		new StructureSet("alcantarillas", "Alcantarillas", 50, 20, BiomeRule.LAND, 7, 116, -1,
				"alcantarilla/alcantarilla_entrada", "alcantarilla/alcantarilla_entradas"),
		new StructureSet("enanos", "Pueblo Enano", 55, 22, BiomeRule.LAND, 4, 80, -1,
				"enanos/entrada_enanos"),
		new StructureSet("gigante", "Guarida del Gigante", 55, 20, BiomeRule.LAND, 7, 80, -1,
			"gigante/gigante_entrada"),
		new StructureSet("casasbrujas", "Casa de Brujas", 60, 25, BiomeRule.SWAMP_FOREST, 3, 80, -1,
				"casasbrujas/witches1"),
		new StructureSet("trotuvillas", "Trotuvilla", 60, 25, BiomeRule.LAND, 4, 80, -1,
				"trotuvillas/trotuvilla"),
		new StructureSet("templarios", "Base Templaria", 70, 28, BiomeRule.LAND, 2, 80, -1,
				"templarios/templarios_base_azul", "templarios/templarios_base_morada",
				"templarios/templarios_base_naranja", "templarios/templarios_base_verde"),
		new StructureSet("castillos", "Castillo", 80, 32, BiomeRule.LAND, 5, 80, -1,
				"castillos/castilloazul", "castillos/castillomorado",
				"castillos/castillonaranja", "castillos/castilloverde"),
		new StructureSet("piramide", "Piramide", 80, 35, BiomeRule.DESERT, 2, 80, -1,
				"piramide/piramide_cima"),
		new StructureSet("casa", "Casa", 90, 35, BiomeRule.LAND, 3, 80, -1,
				"casa/casa"),
		new StructureSet("casa_mago", "Casa del Mago", 96, 24, BiomeRule.LAND, 3, 80, -1,
				"casa_mago/casa_mago"),
		new StructureSet("isla_brujas", "Isla de las Brujas", 110, 30, BiomeRule.SWAMP_FOREST, 5, 80, 210,
				"isla_brujas/isla_brujas_1"),
		new StructureSet("laberinto", "Laberinto", 140, 40, BiomeRule.LAND, 3, 80, -1,
				"laberinto/laberinto_parte1")
	};

	/** Busca la familia por id (con o sin namespace); null si no existe. */
	public static StructureSet findSet(String id) {
		if (id == null) {
			return null;
		}
		String clean = id.contains(":") ? id.substring(id.indexOf(':') + 1) : id;
		for (StructureSet set : SETS) {
			if (set.id.equals(clean)) {
				return set;
			}
		}
		return null;
	}

	/** Chunk candidato de una region (deterministico a partir de la semilla). */
	public static int[] candidateChunk(long seed, StructureSet set, int regionX, int regionZ) {
		// The same seed, family and region always give the same chunk. generate relies on this to
		// recognise the candidate chunk when it is generated.
		Random random = new Random(regionX * 341873128712L + regionZ * 132897987541L
				+ seed + set.salt);
		// range must be positive, because nextInt throws when separation >= spacing. Example:
		// torres uses 35 and 15, so offsets are 0..19 and candidates in neighbouring regions are
		// at least 16 chunks apart on that axis (35 - 19).
		int range = set.spacing - set.separation;
		return new int[] {
			regionX * set.spacing + random.nextInt(range),
			regionZ * set.spacing + random.nextInt(range)
		};
	}

	/** PRNG determinista por chunk: reintentar da lo mismo. */
	private static Random placementRandom(long seed, StructureSet set, int chunkX, int chunkZ) {
		// Seeded by seed, chunk and family, not by the Random given to generate, so variant,
		// rotation and layout are the same whenever the chunk is generated.
		return new Random(seed ^ chunkX * -7046029254386353131L
				^ chunkZ * -4417276706812531889L ^ set.salt);
	}

	/** Descarta oceano, rio, playa y champinon; luego aplica la regla de la familia. */
	public static boolean biomeAllows(ServerLevel world, StructureSet set, BlockPos pos) {
		// Only this one position is checked; the rest of the footprint can lie in any biome.
		Holder<Biome> biome = world.m_204166_(pos);
		if (biome.m_203656_(BiomeTags.IS_OCEAN)
				|| biome.m_203656_(BiomeTags.IS_RIVER)
				|| biome.m_203656_(BiomeTags.IS_BEACH)
				|| biome.m_203565_(Biomes.MUSHROOM_FIELDS)) {
			return false;
		}
		// LAND admits any biome that passes the exclusions above except Nether and End ones,
		// including deserts, swamps and forests.
		switch (set.rule) {
		case DESERT:
			return biome.m_203565_(Biomes.DESERT)
					&& !biome.m_203656_(BiomeTags.IS_BADLANDS);
		case SWAMP_FOREST:
			return biome.m_203565_(Biomes.SWAMP)
					|| biome.m_203656_(BiomeTags.IS_FOREST)
					|| biome.m_203656_(BiomeTags.IS_JUNGLE);
		case LAND:
		default:
			return !biome.m_203656_(BiomeTags.IS_NETHER)
					&& !biome.m_203656_(BiomeTags.IS_END);
		}
	}

	/** Centro de la candidata de una region si su bioma lo permite; null si no. */
	public static BlockPos structureCenter(ServerLevel world, StructureSet set, int regionX, int regionZ) {
		int[] chunk = candidateChunk(world.m_7328_(), set, regionX, regionZ);
		// Y 64 is only used for the biome lookup and distances; place recomputes Y from fixedY or
		// the surface.
		BlockPos pos = new BlockPos(chunk[0] * 16 + 8, 64, chunk[1] * 16 + 8);
		return biomeAllows(world, set, pos) ? pos : null;
	}

	/*
	 * Busca la candidata valida mas cercana en anillos cuadrados crecientes
	 * alrededor de `from`, hasta `maxRegions` anillos. Las posiciones cuyo
	 * valor empaquetado esta en `exclude` se saltan.
	 */
	public static BlockPos findNearest(ServerLevel world, StructureSet set, BlockPos from,
			int maxRegions, Set<Long> exclude) {
		// floorDiv keeps negative coordinates in negative regions. Example: x = -1 with a region
		// of 560 blocks gives region -1, not 0.
		int regionSize = set.spacing * 16;
		int baseX = Math.floorDiv(from.m_123341_(), regionSize);
		int baseZ = Math.floorDiv(from.m_123343_(), regionSize);
		BlockPos best = null;
		double bestDist = Double.MAX_VALUE;
		for (int ring = 0; ring <= maxRegions; ring++) {
			for (int dx = -ring; dx <= ring; dx++) {
				for (int dz = -ring; dz <= ring; dz++) {
					if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
						continue; // solo el borde del anillo (los interiores ya salieron)
					}
					BlockPos center = structureCenter(world, set, baseX + dx, baseZ + dz);
					if (center == null) {
						continue;
					}
					// A null exclude set excludes nothing.
					if (exclude != null && exclude.contains(center.m_121878_())) {
						continue; // excluida
					}
					// Both points use Y 64, so only horizontal separation counts.
					double dist = center.m_203198_(from.m_123341_(), 64.0, from.m_123343_());
					if (dist < bestDist) {
						bestDist = dist;
						best = center;
					}
				}
			}
			// Ring 0 never returns early because a candidate in an adjacent region can be closer
			// than the one in the own region. After ring 1, farther rings are not scanned once
			// something is found, so the result can be approximate.
			if (best != null && ring > 0) {
				return best; // a partir del anillo 1, la mejor encontrada hasta ahora
			}
		}
		// Null when no allowed candidate lies within maxRegions rings; a negative maxRegions scans
		// nothing.
		return best;
	}

	/** Lista de todas las plantillas del mod. */
	public static final String[] ALL = {
		"alcantarilla/alcantarilla_bajada",
		"alcantarilla/alcantarilla_camino",
		"alcantarilla/alcantarilla_cierre",
		"alcantarilla/alcantarilla_entrada",
		"alcantarilla/alcantarilla_esquina",
		"alcantarilla/alcantarilla_intermedio",
		"alcantarilla/alcantarilla_interseccion",
		"alcantarilla/alcantarilla_pasillo",
		"casa/casa",
		"casa/sotano",
		"casa_mago/casa_mago",
		"casasbrujas/witches1",
		"castillos/castilloazul",
		"castillos/castillomorado",
		"castillos/castillonaranja",
		"castillos/castilloverde",
		"cementerio/cementerio",
		"enanos/pueblo_enano",
		"gigante/gigante_boss",
		"granjas/generador_algas",
		"granjas/generador_cana",
		"granjas/granja_pollos",
		"granjas/granjalana",
		"granjas/tiendacampana",
		"granjas/trotucasa",
		"granjas/trotucultivos",
		"isla_brujas/isla_brujas_2",
		"juegos_mesa/4_en_raya",
		"juegos_mesa/ajedrez",
		"juegos_mesa/buscaminas",
		"juegos_mesa/buscaminas_realista",
		"juegos_mesa/parques",
		"juegos_mesa/serpientes_escaleras",
		"laberinto/laberinto_parte1",
		"orcos/orcos_campamento1",
		"orcos/orcos_campamento2",
		"piramide/piramide_base",
		"templarios/templarios_base_azul",
		"templarios/templarios_base_morada",
		"templarios/templarios_base_naranja",
		"templarios/templarios_base_verde",
		"torre/torre_azul",
		"torre/torre_morada",
		"torre/torre_naranja",
		"torre/torre_verde",
		"trotuvillas/trotuvilla"
	};

	/** Solo en el overworld: coloca cada familia cuyo chunk candidato sea este. */
	public void generate(Random random, int chunkX, int chunkZ, ServerLevel world) {
		// Only the overworld gets structures from this generator.
		if (world.m_46472_() != Level.f_46428_) {
			return;
		}
		// Aviso unico en el log al primer chunk generado.
		if (!AVISADO) {
			AVISADO = true;
			LOGGER.info("[WorldGen] generador de estructuras activo (chunk "
					+ chunkX + "," + chunkZ + ")");
		}
		for (StructureSet set : SETS) {
			// The same floorDiv split as findNearest, so negative chunks map to the same region
			// and candidate.
			int regionX = Math.floorDiv(chunkX, set.spacing);
			int regionZ = Math.floorDiv(chunkZ, set.spacing);
			int[] target = candidateChunk(world.m_7328_(), set, regionX, regionZ);
			// Each family places at most once per region, and only when its exact candidate chunk
			// is generated.
			if (chunkX != target[0] || chunkZ != target[1]) {
				continue;
			}
			BlockPos center = structureCenter(world, set, regionX, regionZ);
			if (center != null) {
				place(world, set, chunkX, chunkZ, center);
			}
		}
	}

	/** Monta las piezas jigsaw y las estampa sobre el terreno (o a Y fija). */
	private void place(ServerLevel world, StructureSet set, int chunkX, int chunkZ, BlockPos center) {
		Random random = placementRandom(world.m_7328_(), set, chunkX, chunkZ);
		// Variante al azar, sorteada con el random del chunk.
		String structure = set.templates[random.nextInt(set.templates.length)];

		// Any Throwable from loading, assembling or placing is logged and not rethrown, so the
		// remaining families in generate still run.
		try {
			StructureTemplate template = JigsawAssembler.template(structure);
			// A null template skips the structure without the warning below.
			if (template == null) {
				return;
			}
			// Drawn after the variant. Changing the order of draws on this random changes every
			// placement for existing seeds.
			Rotation rotation = Rotation.values()[random.nextInt(4)];
			BlockPos size = new BlockPos(template.getSize(rotation));

			int y;
			if (set.fixedY >= 0) {
				y = set.fixedY;
			} else {
				// Apoyo en la superficie de la columna central.
				BlockPos surface = world.m_5452_(Heightmap.Types.MOTION_BLOCKING,
						new BlockPos(center.m_123341_(), 0, center.m_123343_()));
				BlockState ground = world.m_8055_(surface.m_7495_());
				if (!ground.m_60819_().m_76178_()) {
					return; // no se coloca sobre agua ni lava
				}
				y = surface.m_123342_();
			}
			// Rejects Y at or below 2 and any placement whose rotated height reaches the world
			// height.
			if (y <= 2 || y + size.m_123342_() >= world.m_151558_()) {
				return;
			}

			// Centres the rotated footprint on the candidate. Integer halving shifts odd sizes
			// toward negative: width 9 gives an offset of 4.
			BlockPos startCorner = new BlockPos(
					center.m_123341_() - size.m_123341_() / 2, y,
					center.m_123343_() - size.m_123343_() / 2);

			// Origen de la plantilla rotada para que su esquina quede en startCorner.
			BlockPos origin = startCorner
					.m_121996_(StructureTemplate.calculateRelativePosition(
							new StructurePlaceSettings().m_74379_(rotation), BlockPos.f_121853_))
					.m_121955_(cornerOffset(template, rotation));

			// The same random continues into piece selection, so the whole layout is reproducible
			// per chunk.
			List<JigsawAssembler.Piece> pieces = JigsawAssembler.assemble(
					structure, origin, rotation, set.depth, set.radius, random);
			JigsawAssembler.place(world, pieces);

			LOGGER.info("[WorldGen] " + set.id + " (" + pieces.size()
					+ " piezas) colocada en " + center.m_123341_() + " " + y + " "
					+ center.m_123343_());
		} catch (Throwable t) {
			LOGGER.warn("No se pudo generar la estructura " + structure, t);
		}
	}

	/*
	 * Desplazamiento que compensa la parte de la plantilla que la rotacion
	 * deja en coordenadas negativas, para que la esquina opuesta no quede
	 * por detras del origen.
	 */
	private static BlockPos cornerOffset(StructureTemplate template, Rotation rotation) {
		// Uses the unrotated size. far is where the corner opposite the origin lands after
		// rotation. Example: a 5 by 3 template rotated 180 maps (4,0,2) to (-4,0,-2), giving
		// offset (4,0,2).
		BlockPos s = new BlockPos(template.m_163801_());
		BlockPos far = StructureTemplate.calculateRelativePosition(
				new StructurePlaceSettings().m_74379_(rotation),
				new BlockPos(s.m_123341_() - 1, 0, s.m_123343_() - 1));
		// Y is never offset; only horizontal overhang is compensated.
		return new BlockPos(Math.max(0, -far.m_123341_()), 0, Math.max(0, -far.m_123343_()));
	}
}
