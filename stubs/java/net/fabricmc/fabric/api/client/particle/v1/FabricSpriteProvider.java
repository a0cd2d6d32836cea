// Stand-in for Fabric API's FabricSpriteProvider: the sprite set a particle type's provider gets (there are no textures here).
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.particle.SpriteSet;

public interface FabricSpriteProvider extends SpriteSet {
}
