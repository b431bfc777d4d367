/*
 * Mod entry point that registers the generic orb item as orbd:generic_orb and installs a
 * server-data reload listener that rebuilds the orb table. On each reload the listener clears
 * OrbManager and reads every .json resource under the orbs folder. Files missing orb, orb_name, or
 * both origin and origins are skipped; the rest become OrbData entries keyed by the orb field's
 * ID. A failure in one file is logged and the remaining files still load.
 */
package luna.orbd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3518;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Orbd implements ModInitializer {
    public static final String MOD_ID = "orbd";
    public static final Logger LOGGER = LoggerFactory.getLogger("Orbd");
    /**
     * Created when the class loads but only added to the item registry in onInitialize; its
     * settings allow at most one orb per stack.
     */
    public static final class_1792 GENERIC_ORB = new GenericOrbItem(
            new class_1792.class_1793().method_7889(1));

    @Override
    public void onInitialize() {
        LOGGER.info("It's Orbin' time!");

        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "generic_orb"), GENERIC_ORB);

        // Registered for server data, so orb definitions come from data packs and are rebuilt
        // whenever those reload.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(
                new SimpleSynchronousResourceReloadListener() {
                    @Override
                    public class_2960 getFabricId() {
                        return new class_2960(MOD_ID, "orb_loader");
                    }

                    @Override
                    public void method_14491(class_3300 manager) {
                        // Clearing first means an orb removed from the data packs disappears on
                        // reload instead of lingering from the previous load.
                        OrbManager.clear();

                        // The file's location does not set the orb ID; the orb field does, so two
                        // files naming the same orb leave whichever one registers last.
                        for (class_2960 id : manager.method_14488("orbs", path -> path.method_12832().endsWith(".json")).keySet()) {
                            try {
                                class_3298 resource = manager.method_14486(id).orElse(null);
                                if (resource == null)
                                    continue;
                                JsonObject json;
                                try (InputStreamReader reader = new InputStreamReader(resource.method_14482())) {
                                    json = JsonParser.parseReader(reader).getAsJsonObject();
                                }

                                // Skip entries missing the orb id, the name, or any origin
                                if (!json.has("orb") || !json.has("orb_name") || (!json.has("origin") && !json.has("origins"))) {
                                    LOGGER.warn("Skipping orb JSON due to missing required fields: " + id);
                                    continue;
                                }

                                class_2960 orbId = new class_2960(class_3518.method_15265(json, "orb"));

                                class_2960 originId = null;
                                ArrayList<class_2960> originIds = null;

                                if (json.has("origin")) {
                                    originId = new class_2960(class_3518.method_15265(json, "origin"));
                                }

                                if (json.has("origins")) {
                                    originIds = new ArrayList<>();
                                    for (JsonElement elem : json.getAsJsonArray("origins")) {
                                        originIds.add(new class_2960(elem.getAsString()));
                                    }
                                }

                                String orbName = class_3518.method_15265(json, "orb_name");
                                String orbDesc = json.has("orb_description") ? class_3518.method_15265(json, "orb_description") : "";

                                OrbData data = new OrbData(orbId, originId, originIds, orbName, orbDesc);
                                OrbManager.register(data);
                            } catch (Exception e) {
                                LOGGER.error("Failed to load orb JSON: " + id, e);
                            }
                        }

                        // The count is the map size, so files sharing an orb ID count once.
                        LOGGER.info("Loaded {} orb entries", OrbManager.getOrbCount());
                    }
                }
        );
    }
}
