// Stand-in for Fabric API's ResourceManagerHelper: the reload listeners of each resource type, in the order
// they were registered; a second listener under an id already taken is ignored.
package net.fabricmc.fabric.api.resource;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3264;

public class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);

    private final Map<class_2960, SimpleSynchronousResourceReloadListener> listeners = new LinkedHashMap<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) {
        listeners.putIfAbsent(listener.getFabricId(), listener);
    }

    public Collection<SimpleSynchronousResourceReloadListener> getListeners() {
        return listeners.values();
    }
}
