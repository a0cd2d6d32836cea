// Stand-in for Minecraft's Bootstrap: creates the vanilla content, registering it under its real ids.
package net.minecraft.server;

public class Bootstrap {
    private static boolean done;

    /** bootStrap */
    public static void m_135870_() {
        if (done) return;
        done = true;
        // Loading each content class registers its values, in the game's order.
        for (String c : new String[] {
                "net.minecraft.sounds.SoundEvents",
                "net.minecraft.world.effect.MobEffects",
                "net.minecraft.world.level.block.Blocks",
                "net.minecraft.world.entity.ai.attributes.Attributes",
                "net.minecraft.world.entity.EntityType",
                "net.minecraft.world.item.Items",
                "net.minecraft.world.item.enchantment.Enchantments",
                "net.minecraft.world.item.alchemy.Potions",
                "net.minecraft.core.particles.ParticleTypes",
                "net.minecraft.world.level.biome.Biomes",
                "net.minecraft.world.level.levelgen.structure.StructureType",
                "net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece",
        }) {
            try {
                Class.forName(c);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
