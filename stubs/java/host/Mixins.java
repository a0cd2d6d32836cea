// Stand-in glue: boots the Mixin library as a loader does (config, side, phases) and runs its transformer
// on the game's classes; the java agent and the start's class loader both call it.
package host;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Mixins {
    private static List<String> prefixes = List.of();

    private Mixins() { }

    /** Boots Mixin with the given configs, for classes under the given name prefixes. */
    public static void boot(List<String> configs, List<String> classPrefixes, boolean client) {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        configs.forEach(org.spongepowered.asm.mixin.Mixins::addConfiguration);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin phases", e);
        }
        prefixes = classPrefixes;
    }

    /** Parses "CONFIG[,CONFIG]@PREFIX[,PREFIX]". */
    public static void boot(String arg, boolean client) {
        String[] parts = arg.split("@", 2);
        boot(Arrays.asList(parts[0].split(",")), parts.length > 1 ? Arrays.asList(parts[1].split(",")) : List.of(), client);
    }

    public static boolean targets(String className) {
        return MixinService.transformer != null && prefixes.stream().anyMatch(className::startsWith);
    }

    /** The class's bytes with the mixins that target it applied; says so when any were. */
    public static byte[] transform(String className, byte[] bytes) {
        byte[] out = MixinService.transformer.transformClassBytes(className, className, bytes);
        if (out != null && !Arrays.equals(out, bytes)) {
            System.out.println("[Mixin] applied the mod's mixins to " + className);
            return out;
        }
        return bytes;
    }
}
