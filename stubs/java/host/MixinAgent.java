// Stand-in glue: a java agent that applies the mod's mixins to the game's classes as they load (tests run with it).
package host;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

public final class MixinAgent {
    private MixinAgent() { }

    /** The argument is CONFIG[,CONFIG]@PREFIX[,PREFIX]; the side is the client's, which also runs a server. */
    public static void premain(String arg, Instrumentation inst) {
        Mixins.boot(arg, true);
        System.setProperty("trotuman.mixins", "agent");
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> cls, ProtectionDomain pd, byte[] bytes) {
                if (name == null) return null;
                String className = name.replace('/', '.');
                if (!Mixins.targets(className)) return null;
                try {
                    return Mixins.transform(className, bytes);
                } catch (Throwable t) {
                    // The JVM drops a transformer's exception silently: stop instead.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
