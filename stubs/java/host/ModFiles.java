// Stand-in glue: finds the mod's metadata and scans its classes for annotations without loading them,
// as the loaders do with their own class scanners.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class ModFiles {
    /** A class annotated with the scanned annotation, and the annotation's values (enum values as names). */
    public record Annotated(String className, Map<String, Object> values) { }

    private ModFiles() { }

    /** The text of a metadata file of the mod (e.g. META-INF/mods.toml), or null. */
    public static String read(String resource) {
        try (InputStream in = ModFiles.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The mod ids of a mods.toml-style metadata file ([[mods]] modId), none when it is missing. */
    public static List<String> modIds(String metadata) {
        String toml = read(metadata);
        return toml == null ? List.of() : tomlValues(toml, "[[mods]]", "modId");
    }

    /** A class found by the scan, loaded by name as the loaders do. */
    public static Class<?> classFor(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The values of a key in the given tables of a TOML file, in order (e.g. modId of each [[mods]]). */
    public static List<String> tomlValues(String toml, String table, String key) {
        List<String> out = new ArrayList<>();
        Pattern entry = Pattern.compile("^\\s*" + Pattern.quote(key) + "\\s*=\\s*\"([^\"]*)\"");
        String current = "";
        for (String line : toml.split("\\R")) {
            String t = line.trim();
            if (t.startsWith("[")) {
                current = t;
                continue;
            }
            Matcher m = entry.matcher(line);
            if (current.equals(table) && m.find()) out.add(m.group(1));
        }
        return out;
    }

    /** The classes beside the given metadata file that carry the annotation. */
    public static List<Annotated> scan(String metadata, Class<?> annotation) {
        String desc = Type.getDescriptor(annotation);
        List<Annotated> found = new ArrayList<>();
        forEachClass(metadata, bytes -> {
            new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
                String name;

                @Override
                public void visit(int v, int access, String n, String sig, String sup, String[] itf) {
                    name = n.replace('/', '.');
                }

                @Override
                public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                    if (!d.equals(desc)) return null;
                    Map<String, Object> values = new HashMap<>();
                    found.add(new Annotated(name, values));
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String k, Object v) { values.put(k, v); }

                        @Override
                        public void visitEnum(String k, String d2, String v) { values.put(k, v); }

                        @Override
                        public AnnotationVisitor visitArray(String k) {
                            List<Object> list = new ArrayList<>();
                            values.put(k, list);
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String k2, Object v) { list.add(v); }

                                @Override
                                public void visitEnum(String k2, String d2, String v) { list.add(v); }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        });
        return found;
    }

    private interface ClassBytes {
        void accept(byte[] bytes);
    }

    private static void forEachClass(String metadata, ClassBytes action) {
        URL url = ModFiles.class.getClassLoader().getResource(metadata);
        if (url == null) throw new IllegalStateException("No " + metadata + " on the class path");
        try {
            if (url.getProtocol().equals("jar")) {
                String jar = url.getPath().substring("file:".length(), url.getPath().indexOf('!'));
                try (FileSystem fs = FileSystems.newFileSystem(Path.of(jar))) {
                    walk(fs.getPath("/"), action);
                }
            } else {
                Path root = Path.of(url.toURI());
                for (String ignored : metadata.split("/")) root = root.getParent();
                walk(root, action);
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    private static void walk(Path root, ClassBytes action) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                action.accept(Files.readAllBytes(p));
            }
        }
    }
}
