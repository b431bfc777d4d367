/*
 * On the client, opens the Origins choose-origin screen limited to a given list of origin IDs.
 * openCustomSelection checks that the list is non-empty, that every ID resolves in the registry
 * and that all of them sit in the same layer as the first. If any check fails, it logs an error
 * and returns without opening anything. Otherwise it wraps that layer in a FilteredOriginLayer and
 * shows it as the only layer.
 */
package luna.orbd;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.screen.ChooseOriginScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Environment(EnvType.CLIENT)
public class OrbSelectionHandler {
    private static final Logger LOGGER = LogManager.getLogger("OrbSelectionHandler");

    /**
     * Returns the first layer, in OriginLayers.getLayers() order, whose contains check accepts the
     * origin, or null when none does.
     */
    private static OriginLayer findLayerForOrigin(Origin origin) {
        for (OriginLayer layer : OriginLayers.getLayers()) {
            if (layer.contains(origin)) {
                return layer;
            }
        }
        return null;
    }

    public static void openCustomSelection(class_2960 layerId, List<class_2960> allowedOriginIds) {

        if (allowedOriginIds == null || allowedOriginIds.isEmpty()) {
            LOGGER.error("Allowed origins list is empty or null.");
            return;
        }

        // Get the first origin and its layer.
        class_2960 firstOriginId = allowedOriginIds.get(0);
        Origin firstOrigin = OriginRegistry.get(firstOriginId);
        if (firstOrigin == null) {
            LOGGER.error("First origin ID '{}' could not be found in registry.", firstOriginId);
            return;
        }

        OriginLayer layer = findLayerForOrigin(firstOrigin);
        if (layer == null) {
            LOGGER.error("Could not find a layer for origin '{}'.", firstOrigin.getIdentifier());
            return;
        }

        // Verify that all other origins are in the same layer.
        for (class_2960 originId : allowedOriginIds) {
            Origin origin = OriginRegistry.get(originId);
            if (origin == null) {
                LOGGER.error("Origin ID '{}' could not be found in registry.", originId);
                return;
            }
            OriginLayer currentLayer = findLayerForOrigin(origin);
            if (currentLayer == null || !currentLayer.equals(layer)) {
                LOGGER.error("Origin '{}' belongs to a different layer than '{}'. All origins must belong to the same layer.", originId, firstOrigin.getIdentifier());
                return;
            }
        }

        // Create the filtered layer
        FilteredOriginLayer filteredLayer = new FilteredOriginLayer(layer, allowedOriginIds);

        ArrayList<OriginLayer> layers = new ArrayList<>();
        layers.add(filteredLayer);

        // The list holds just the filtered layer and the screen starts at index 0, so that single
        // layer is the only one offered.
        class_310.method_1551().method_1507(new ChooseOriginScreen(layers, 0, false));
    }
}
