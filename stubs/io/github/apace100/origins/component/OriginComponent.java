// Stand-in for the Origins mod's OriginComponent: the origin a player holds in each layer, by layer id.
package io.github.apace100.origins.component;

import io.github.apace100.origins.Origins;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class OriginComponent {
    private final Map<class_2960, Origin> origins = new LinkedHashMap<>();
    private int syncCount;

    public void setOrigin(OriginLayer layer, Origin origin) {
        origins.put(layer.getIdentifier(), origin);
    }

    public Origin getOrigin(OriginLayer layer) {
        return origins.get(layer.getIdentifier());
    }

    /** A layer holding nothing, or origins:empty, has no origin yet. */
    public boolean hasOrigin(OriginLayer layer) {
        Origin origin = getOrigin(layer);
        return origin != null && !origin.getIdentifier().equals(Origins.identifier("empty"));
    }

    /**
     * Gives each layer without an origin its only choosable origin, where it offers exactly one; true when
     * any layer changed. Default origins are not played here.
     */
    public boolean checkAutoChoosingLayers(class_1657 player, boolean includeDefaults) {
        boolean changed = false;
        for (OriginLayer layer : OriginLayers.getLayers()) {
            if (hasOrigin(layer)) {
                continue;
            }
            List<Origin> choosable = layer.getOrigins(player).stream()
                    .map(OriginRegistry::get)
                    .filter(origin -> origin != null && origin.isChoosable())
                    .toList();
            if (choosable.size() == 1) {
                setOrigin(layer, choosable.get(0));
                changed = true;
            }
        }
        return changed;
    }

    /** Sending the state to the client is not played here; the count tells that it was asked for. */
    public void sync() {
        syncCount++;
    }

    public int getSyncCount() {
        return syncCount;
    }

    public Map<class_2960, Origin> getOrigins() {
        return origins;
    }
}
