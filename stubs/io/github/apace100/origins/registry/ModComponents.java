// Stand-in for the Origins mod's ModComponents: one OriginComponent for each player.
package io.github.apace100.origins.registry;

import io.github.apace100.origins.component.OriginComponent;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1657;

public class ModComponents {
    public static final ComponentKey ORIGIN = new ComponentKey();

    public static class ComponentKey {
        private final Map<class_1657, OriginComponent> components = new WeakHashMap<>();

        /**
         * Any player gets a new component the first time it is asked for; Cardinal Components
         * attaches components when the entity is created.
         */
        public OriginComponent get(class_1657 player) {
            return components.computeIfAbsent(player, p -> new OriginComponent());
        }
    }
}
