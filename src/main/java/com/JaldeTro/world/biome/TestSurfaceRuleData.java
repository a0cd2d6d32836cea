package com.JaldeTro.world.biome;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Noises;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

public class TestSurfaceRuleData {

	//Variables con los bloques con los que se va a hacer la superficie. Cada una es una regla que coloca ese bloque.
	private static final SurfaceRules.RuleSource GRASS_BLOCK = makeStateRule(Blocks.f_50440_);
	private static final SurfaceRules.RuleSource SAND = makeStateRule(Blocks.f_49992_);
	private static final SurfaceRules.RuleSource GRAVEL = makeStateRule(Blocks.f_49994_);
	private static final SurfaceRules.RuleSource CLAY = makeStateRule(Blocks.f_50129_);
	private static final SurfaceRules.RuleSource DIRT = makeStateRule(Blocks.f_50493_);

	//Condición de altura: por encima de Y=60
	private static final SurfaceRules.ConditionSource aboveCaveLevel = SurfaceRules.m_189400_(VerticalAnchor.m_158922_(60), 0);



	//Condición de profundidad bajo el suelo (también en cuevas)
	private static SurfaceRules.ConditionSource depthCondition(int depth)
	{
		return SurfaceRules.m_202171_(depth, true, 0, CaveSurface.FLOOR);
	}



	//Programación
	//AbsoluteY (Relative to bedrock and top of map)
	//SurfaceDepth (Relative to converted surface - 0 is surface. Besides surface it typically ranges between 0 and 24 or 30 underground)
	//WaterDepth (Relative to ocean floor)
	//STONE_DEPTH_FLOOR Used for caves and underground (Depth = 0 rules apply to cave floor and ceiling)

	//Método para crear superficie custom
	public static SurfaceRules.RuleSource makeRules() {
		SurfaceRules.ConditionSource isSurface = SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR);
		SurfaceRules.ConditionSource boyarea1 = SurfaceRules.m_189400_(VerticalAnchor.m_158922_(62), 0);
		SurfaceRules.ConditionSource boyarea1Extended = SurfaceRules.m_189392_(boyarea1);
		SurfaceRules.ConditionSource waterSurface = SurfaceRules.m_189382_(-1, 0);
		SurfaceRules.ConditionSource underwater = SurfaceRules.m_189419_(-6, -1);
		SurfaceRules.ConditionSource boyarea2 = SurfaceRules.m_189400_(VerticalAnchor.m_158922_(62), 0);
		SurfaceRules.ConditionSource boyarea2b = SurfaceRules.m_189400_(VerticalAnchor.m_158922_(63), 0);
		SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(SurfaceRules.m_189409_(Noises.f_189256_, 0.7), CLAY),
				SAND);
		// The sequence stops at the first rule with a result, and any value over 1.8 is also over
		// 1.2. GRAVEL has to stay before CLAY or it would never be placed; SAND covers the rest.
		SurfaceRules.RuleSource beachRule = SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(surfaceNoiseAbove(1.8), GRAVEL),
				SurfaceRules.m_189394_(surfaceNoiseAbove(1.2), CLAY),
				SAND
		);
		// Used for every biome through the final sequence: GRASS_BLOCK where waterSurface holds,
		// otherwise DIRT.
		SurfaceRules.RuleSource secondaryRules = SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(waterSurface, GRASS_BLOCK),
				DIRT
		);
		// Each entry re-checks MAGIC_FOREST, which the final sequence already requires; an entry
		// that places nothing lets the next one try.
		SurfaceRules.RuleSource conditionalRules = SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(
						SurfaceRules.m_189416_(TestBiomes.MAGIC_FOREST),
						SurfaceRules.m_189394_(
								SurfaceRules.f_189375_,
								SurfaceRules.m_198272_(
										SurfaceRules.m_189394_(waterSurface, SurfaceRules.m_189394_(isSurface, GRASS_BLOCK))
								)
						)
				),
				SurfaceRules.m_189394_(
						SurfaceRules.m_189416_(TestBiomes.MAGIC_FOREST),
						SurfaceRules.m_189394_(
								underwater,
								SurfaceRules.m_198272_(
										SurfaceRules.m_189394_(
												SurfaceRules.f_189376_,
												SurfaceRules.m_198272_(
														SurfaceRules.m_189394_(isSurface, beachRule)
												)
										)
								)
						)
				),
				SurfaceRules.m_189394_(
						SurfaceRules.m_189416_(TestBiomes.MAGIC_FOREST),
						SurfaceRules.m_189394_(
								SurfaceRules.f_189375_,
								SurfaceRules.m_198272_(
										SurfaceRules.m_189394_(
												SurfaceRules.m_189392_(waterSurface),
												beachRule
										)
								)
						)
				)
		);



		//SurfaceRules.m_198272_ - Una sequencia de rules, la sequencia de rules para aquí cuando las condiciones traen un resultado

		SurfaceRules.RuleSource RuleSourceEnd =
				SurfaceRules.m_198272_(
						SurfaceRules.m_189394_(
								SurfaceRules.m_189416_(TestBiomes.MAGIC_FOREST),
								conditionalRules
						),
						SurfaceRules.m_189394_(
								SurfaceRules.f_189375_,
								secondaryRules
						)
				);

		// MAGIC_FOREST tries conditionalRules first. If that yields no block, or for any other
		// biome, the secondaryRules entry is reached.
		return RuleSourceEnd;
	}

	//Regla que coloca el estado por defecto del bloque
	private static SurfaceRules.RuleSource makeStateRule(Block block) {
		return SurfaceRules.m_189390_(block.m_49966_());
	}
	//Condición de donde va a empezar la generación de poner terron o grava bajo el agua.
	private static SurfaceRules.ConditionSource surfaceNoiseAbove(double threshold) {
		// threshold is divided by 8.25 before use: 1.8 gives about 0.218 and 1.2 about 0.145. The
		// upper bound Double.MAX_VALUE leaves the range open above.
		return SurfaceRules.m_189412_(Noises.f_189256_, threshold / 8.25, Double.MAX_VALUE);
	}

}
