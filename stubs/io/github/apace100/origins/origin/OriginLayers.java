// Stand-in for the Origins mod's OriginLayers: the loaded layers, in the order they were loaded.
package io.github.apace100.origins.origin;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class OriginLayers {
    private static final Map<class_2960, OriginLayer> LAYERS = new LinkedHashMap<>();

    public static Collection<OriginLayer> getLayers() {
        return LAYERS.values();
    }

    public static void add(OriginLayer layer) {
        LAYERS.put(layer.getIdentifier(), layer);
    }

    public static void clear() {
        LAYERS.clear();
    }
}
