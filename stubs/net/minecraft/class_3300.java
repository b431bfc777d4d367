// Stand-in for Minecraft's ResourceManager (intermediary class_3300) over one data pack folder, whose files
// sit at data/<namespace>/<path>.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * This stub reads one pack folder, unlike Minecraft's ResourceManager, which layers every loaded
 * pack so that a later pack's file overrides an earlier one's.
 */
public class class_3300 {
    private final Path data;

    public class_3300(Path pack) {
        this.data = pack.resolve("data");
    }

    /** findResources: every file under data/<namespace>/<startingPath>, in order of id */
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new LinkedHashMap<>();
        if (!Files.isDirectory(data)) {
            return found;
        }
        try (Stream<Path> files = Files.walk(data)) {
            files.filter(Files::isRegularFile).sorted().forEach(file -> {
                Path relative = data.relativize(file);
                String path = relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/');
                class_2960 id = new class_2960(relative.getName(0).toString(), path);
                if (path.startsWith(startingPath + "/") && allowedPathPredicate.test(id)) {
                    found.put(id, new class_3298(file));
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** getResource */
    public Optional<class_3298> method_14486(class_2960 id) {
        Path file = data.resolve(id.method_12836()).resolve(id.method_12832());
        return Files.isRegularFile(file) ? Optional.of(new class_3298(file)) : Optional.empty();
    }
}
