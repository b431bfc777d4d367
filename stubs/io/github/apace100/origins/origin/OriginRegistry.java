// Stand-in for the Origins mod's OriginRegistry: the loaded origins by id, origins:empty always among them.
package io.github.apace100.origins.origin;

import io.github.apace100.origins.Origins;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class OriginRegistry {
    private static final Map<class_2960, Origin> ORIGINS = new HashMap<>();

    static {
        clear();
    }

    /** null for an unknown id */
    public static Origin get(class_2960 id) {
        return ORIGINS.get(id);
    }

    public static void register(Origin origin) {
        ORIGINS.put(origin.getIdentifier(), origin);
    }

    public static void clear() {
        ORIGINS.clear();
        register(new Origin(Origins.identifier("empty"), "Empty", false));
    }
}
