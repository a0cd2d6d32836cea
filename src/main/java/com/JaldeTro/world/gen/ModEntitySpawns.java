/*
 * Registers a spawn placement for each mod entity type, pairing a ground rule, the
 * MOTION_BLOCKING_NO_LEAVES heightmap and a predicate that decides whether a candidate position
 * may spawn. Forest mobs from ModBichosDimension are gated on ModBichosDimension.enDimension,
 * forest animals from ModBichosCorteza also pass outside it on a one-in-three roll, and most
 * ModEntities types only refuse Peaceful difficulty. All four beetle variants share
 * puedeSalirEscarabajo, so a change there affects each of them. Vanilla spawn-placement
 * registration throws on a second entry for the same entity type, so addSpawns can run only once.
 */
package com.JaldeTro.world.gen;

import com.JaldeTro.entity.ModBichosCorteza;
import com.JaldeTro.entity.ModBichosDimension;
import com.JaldeTro.entity.ModEntidadesFlor;
import com.JaldeTro.entity.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Has no fields; everything is in the static addSpawns and the shared beetle predicate below it.
 */
public class ModEntitySpawns {

    /**
     * Each predicate receives the entity type, the level accessor, the spawn reason, the candidate
     * position and a random source, and the position is accepted only when it returns true. The
     * checks are joined with short-circuit && and ||, so a later check, including any random roll,
     * runs only when the earlier ones leave the result open.
     */
    public static void addSpawns() {
        // === BOSQUE ENRAIZADO (mobs especiales) ===

        SpawnPlacements.m_21754_(ModBichosDimension.LOBO_CORTEZA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                nivel.m_8055_(pos.m_7495_()).m_280296_());

        // Ground forest mobs need two things: the level must satisfy
        // ModBichosDimension.enDimension, and m_280296_ must hold for the block state one below
        // pos (m_7495_). Outside the dimension the block is never read.
        SpawnPlacements.m_21754_(ModBichosDimension.CARACOL_RAIZ,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                nivel.m_8055_(pos.m_7495_()).m_280296_());

        // NO_RESTRICTIONS replaces the ON_GROUND rule used by every other entry here, and the
        // predicate checks only the dimension, so no block beneath pos is examined for this type.
        SpawnPlacements.m_21754_(ModBichosDimension.POLILLA_ESCARCHA,
            SpawnPlacements.Type.NO_RESTRICTIONS,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel));

        // Hostile forest mobs require the dimension first and then defer to Monster.m_219013_ with
        // the same five arguments, so vanilla monster rules still apply on top; if enDimension is
        // false the vanilla check is not evaluated.
        SpawnPlacements.m_21754_(ModBichosDimension.ACECHADOR_COPA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // === ZOMBI, ESQUELETO Y ARAÑA del bosque ===

        SpawnPlacements.m_21754_(ModBichosDimension.ZOMBI_ENRAIZADO,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // Same two-step gate as the rooted zombie: dimension first, then Monster.m_219013_.
        SpawnPlacements.m_21754_(ModBichosDimension.ESQUELETO_ENRAIZADO,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // Same dimension plus Monster.m_219013_ gate; there is no separate block-below check
        // because the monster rule runs instead.
        SpawnPlacements.m_21754_(ModBichosDimension.ARANA_ENRAIZADA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // Same dimension plus Monster.m_219013_ gate as the other hostile forest mobs.
        SpawnPlacements.m_21754_(ModBichosDimension.ENDERMAN_CORTEZA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // Same dimension plus Monster.m_219013_ gate; changing the rule for all hostile forest
        // mobs means editing each of these lambdas.
        SpawnPlacements.m_21754_(ModBichosDimension.CREEPER_ENRAIZADO,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                ModBichosDimension.enDimension(nivel) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // === ANIMALES PASIVOS del bosque ===

        SpawnPlacements.m_21754_(ModBichosCorteza.CONEJO_CORTEZA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                (ModBichosDimension.enDimension(nivel) || random.m_188503_(3) == 0) &&
                nivel.m_8055_(pos.m_7495_()).m_280296_());

        // Passive forest animals pass anywhere in the dimension; elsewhere random.m_188503_(3)
        // returns 0, 1 or 2 and only 0 passes, so roughly one candidate in three gets through.
        // Inside the dimension the || short-circuits and no random value is drawn. In both cases
        // m_280296_ must then hold for the block below pos.
        SpawnPlacements.m_21754_(ModBichosCorteza.CIERVO_CORTEZA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                (ModBichosDimension.enDimension(nivel) || random.m_188503_(3) == 0) &&
                nivel.m_8055_(pos.m_7495_()).m_280296_());

        // Same rule as the other passive forest animals: the dimension or a one-in-three roll,
        // then the check on the block below.
        SpawnPlacements.m_21754_(ModBichosCorteza.GORRION_CORTEZA,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                (ModBichosDimension.enDimension(nivel) || random.m_188503_(3) == 0) &&
                nivel.m_8055_(pos.m_7495_()).m_280296_());

        // === ANIMALES HOSTILES del bosque ===

        SpawnPlacements.m_21754_(ModBichosCorteza.LANZAPINAS,
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (tipo, nivel, razon, pos, random) ->
                (ModBichosDimension.enDimension(nivel) || random.m_188503_(3) == 0) &&
                Monster.m_219013_(tipo, nivel, razon, pos, random));

        // === HOMBRE FLOR ===

        SpawnPlacements.m_21754_(ModEntidadesFlor.HOMBRE_FLOR,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (tipo, nivel, razon, pos, random) ->
                    nivel.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) &&
                    nivel.m_45524_(pos, 0) > 8);

        // === FIRE WOLF ===

        SpawnPlacements.m_21754_(
                ModEntities.FIRE_WOLF,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnReason, pos, random) ->
                        level.m_8055_(pos.m_7495_()).m_280296_());
        
        // The only condition is that m_46791_ does not report Peaceful; no block, light or
        // dimension check is made, so where the mob stands is left to the ON_GROUND placement type
        // alone.
        SpawnPlacements.m_21754_(
                ModEntities.FANTASMA,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Same Peaceful-only predicate as FANTASMA.
        SpawnPlacements.m_21754_(
                ModEntities.FANTASMA_FUEGO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Same Peaceful-only predicate; no biome or block check distinguishes this variant from
        // the other ghosts.
        SpawnPlacements.m_21754_(
                ModEntities.FANTASMA_DESIERTO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // The mother spiders here and the small spiders below each use the identical Peaceful-only
        // predicate.
        SpawnPlacements.m_21754_(
                ModEntities.ARANA_MADRE,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Peaceful-only, like the other spider variants.
        SpawnPlacements.m_21754_(
                ModEntities.ARANA_MADRE_DESIERTO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Peaceful-only, like the other spider variants.
        SpawnPlacements.m_21754_(
                ModEntities.ARANA_MADRE_INFIERNO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Peaceful-only, like the other spider variants.
        SpawnPlacements.m_21754_(
                ModEntities.ARANA_PEQUENA_DESIERTO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Peaceful-only, like the other spider variants.
        SpawnPlacements.m_21754_(
                ModEntities.ARANA_PEQUENA,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );
        // Peaceful-only, like the other spider variants.
        SpawnPlacements.m_21754_(
                ModEntities.ARANA_PEQUENA_FUEGO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );

        // === ESCARABAJO (todas las variantes) ===
        // Needs solid ground. Natural and chunk-generation spawns are further gated
        // in puedeSalirEscarabajo; every other spawn reason is allowed.
        SpawnPlacements.m_21754_(
                ModEntities.ESCARABAJO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntitySpawns::puedeSalirEscarabajo);
        // Shares puedeSalirEscarabajo with the other beetle variants, so all of them obey the same
        // block, reason, sky and random rules.
        SpawnPlacements.m_21754_(
                ModEntities.ESCARABAJO_BOSQUE_MAGICO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntitySpawns::puedeSalirEscarabajo);
        // Same shared beetle predicate.
        SpawnPlacements.m_21754_(
                ModEntities.ESCARABAJO_DESIERTO,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntitySpawns::puedeSalirEscarabajo);
        // Same shared beetle predicate.
        SpawnPlacements.m_21754_(
                ModEntities.ESCARABAJO_NIEVE,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntitySpawns::puedeSalirEscarabajo);

        // === CABEZA ZOMBIE ===
        SpawnPlacements.m_21754_(
                ModEntities.CABEZA_ZOMBIE,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );

        // === ZOMBI SIN CABEZA ===
        SpawnPlacements.m_21754_(
                ModEntities.ZOMBIE_SIN_CABEZA,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL
                );

        // === RATA ===
        SpawnPlacements.m_21754_(
                ModEntities.RATA,
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnReason, pos, random) -> {
                    // Peaceful is checked before the block lookup, so on Peaceful the block below
                    // is never read.
                    if (level.m_46791_() == Difficulty.PEACEFUL) {
                        // Rats are refused on Peaceful whatever the spawn reason or position.
                        return false;
                    }
                    // Requiere un bloque sólido debajo.
                    return level.m_8055_(pos.m_7495_()).m_280296_();
                });

        // === ENDERMAN BLANCO ===
        SpawnPlacements.m_21754_(
                ModEntities.ENDERMAN_BLANCO,
                SpawnPlacements.Type.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL
                );

        // === CICLOPE ===
        SpawnPlacements.m_21754_(
                ModEntities.CICLOPE,
                SpawnPlacements.Type.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL
                );

        // === CAZADOR ===
        SpawnPlacements.m_21754_(
                ModEntities.CAZADOR,
                SpawnPlacements.Type.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL
                );

        // === HOMBRE LOBO ===
        SpawnPlacements.m_21754_(
                ModEntities.HOMBRE_LOBO,
                SpawnPlacements.Type.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL
                );

        // === MOMIA NORMAL ===
        SpawnPlacements.m_21754_(
                ModEntities.MOMIA_NORMAL,
                SpawnPlacements.Type.ON_GROUND,
                net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) ->
                    serverLevelAccessor.m_46791_() != net.minecraft.world.Difficulty.PEACEFUL
                );
    }

    /**
     * Gate de spawn compartido por todas las variantes de escarabajo: sólo sobre bloques
     * sólidos. Los spawns naturales y de generación de chunk además necesitan ver el cielo
     * y salen sólo una de cada tres veces. Cualquier otra razón de spawn no se filtra.
     */
    private static boolean puedeSalirEscarabajo(EntityType<?> tipo, ServerLevelAccessor accesor,
            MobSpawnType razon, BlockPos pos, RandomSource random) {
        // The block check comes first and applies to every spawn reason, including those the next
        // branch lets through.
        if (!accesor.m_8055_(pos.m_7495_()).m_280296_()) {
            // Refused before the reason is examined, so even non-natural spawns need the block
            // below to pass m_280296_.
            return false;
        }
        // Only NATURAL and CHUNK_GENERATION reach the extra sky and random checks; every other
        // MobSpawnType returns here once the block check has passed.
        if (razon != MobSpawnType.NATURAL && razon != MobSpawnType.CHUNK_GENERATION) {
            // No random value is drawn on this path.
            return true; // /summon, spawners, etc. — no filtramos
        }
        // m_45527_ is tested before the roll, so the random source is used only where that check
        // passes; then m_188503_(3) gives 0, 1 or 2 and only 0 is accepted, about one natural
        // candidate in three.
        return accesor.m_45527_(pos)
                && random.m_188503_(3) == 0; // al aire libre y una de cada tres veces
    }
}
