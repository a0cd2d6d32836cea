// Stand-in for NeoForge's FMLEnvironment: the side the loader was started on (set by the NeoForge start).
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
