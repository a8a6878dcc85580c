// Stand-in for Minecraft's LifecycledResourceManagerImpl (class_6860): reads <type dir>/<namespace>/<path> from the classpath (folders and jars).
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_6860 implements class_3300 {
    private final String root;

    public class_6860(class_3264 type) {
        this.root = type.method_14413();
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>();
        try {
            Enumeration<URL> roots = class_6860.class.getClassLoader().getResources(root + "/");
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                Path base;
                if ("jar".equals(uri.getScheme())) {
                    FileSystem fs;
                    try {
                        fs = FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        fs = FileSystems.getFileSystem(uri);
                    }
                    base = fs.getPath("/" + root);
                } else {
                    base = Path.of(uri);
                }
                scan(base, startingPath, allowedPathPredicate, found);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void scan(Path base, String startingPath, Predicate<class_2960> predicate, Map<class_2960, class_3298> found) throws IOException {
        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(base)) {
            for (Path ns : namespaces) {
                Path dir = ns.resolve(startingPath);
                if (!Files.isDirectory(dir)) continue;
                String namespace = ns.getFileName().toString().replace("/", "");
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                        class_2960 id = new class_2960(namespace, startingPath + "/" + dir.relativize(file).toString().replace('\\', '/'));
                        // The first classpath root holding an id keeps it; in the game the last,
                        // highest-priority pack overrides earlier ones.
                        if (predicate.test(id) && !found.containsKey(id)) found.put(id, new class_3298(file.toUri().toURL()));
                    }
                }
            }
        }
    }
}
