// Stand-in for TerraBlender's VanillaParameterOverlayBuilder: collects a region's biome points in the order added
// (TerraBlender fills the rest of the climate space with vanilla biomes; the stand-in generates no terrain, so it keeps only these).
package terrablender.api;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public class VanillaParameterOverlayBuilder {
    private final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> parameters = new ArrayList<>();

    public VanillaParameterOverlayBuilder() {
    }

    public VanillaParameterOverlayBuilder add(Climate.ParameterPoint point, ResourceKey<Biome> biome) {
        parameters.add(Pair.of(point, biome));
        return this;
    }

    public List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> build() {
        return new ArrayList<>(parameters);
    }
}
