// Stand-in glue: the start's class loader. It defines the game's and the mod's classes itself (child first),
// running the Mixin transformer on the game's classes, as a loader's launcher does; libraries stay with the parent.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MixinClassLoader extends ClassLoader {
    private static final List<String> OWN = List.of("net.minecraft.", "com.JaldeTro.", "net.minecraftforge.",
            "net.neoforged.fml.", "net.neoforged.neoforge.", "net.neoforged.api.", "net.fabricmc.", "terrablender.",
            "com.mojang.", "host.");
    private static final List<String> SHARED = List.of("host.Mixin", "host.GlobalProperties");

    static {
        registerAsParallelCapable();
    }

    public MixinClassLoader(ClassLoader parent) {
        super("trotuman", parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (OWN.stream().noneMatch(name::startsWith) || SHARED.stream().anyMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) throw new ClassNotFoundException(name);
                    bytes = in.readAllBytes();
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (Mixins.targets(name)) bytes = Mixins.transform(name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }
}
