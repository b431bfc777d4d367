// Stand-in for the Origins mod's main class: its ids, and a reload listener that reads the origins
// (data/<ns>/origins/*.json: optional "name", optional "unchoosable") and the layers
// (data/<ns>/origin_layers/*.json: "origins", a list of ids) of the server data.
package io.github.apace100.origins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

public class Origins implements ModInitializer {
    public static final String MODID = "origins";

    public static class_2960 identifier(String path) {
        return new class_2960(MODID, path);
    }

    @Override
    public void onInitialize() {
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                return identifier("origins");
            }

            @Override
            public void method_14491(class_3300 manager) {
                OriginRegistry.clear();
                read(manager, "origins").forEach((id, json) -> OriginRegistry.register(new Origin(id,
                        json.has("name") ? json.get("name").getAsString() : id.toString(),
                        !(json.has("unchoosable") && json.get("unchoosable").getAsBoolean()))));
                OriginLayers.clear();
                read(manager, "origin_layers").forEach((id, json) -> {
                    List<class_2960> origins = new ArrayList<>();
                    // Each entry must be a plain id string here; the Origins mod also accepts
                    // objects with a condition and their own origins list in a layer, which
                    // getAsString rejects.
                    for (JsonElement origin : json.getAsJsonArray("origins")) {
                        origins.add(new class_2960(origin.getAsString()));
                    }
                    OriginLayers.add(new OriginLayer(id, origins));
                });
            }
        });
    }

    /** The JSON files under data/<ns>/<folder>, by the id that their path names: ns:name without ".json". */
    private static Map<class_2960, JsonObject> read(class_3300 manager, String folder) {
        Map<class_2960, JsonObject> files = new LinkedHashMap<>();
        for (Map.Entry<class_2960, class_3298> entry : manager.method_14488(folder, id -> id.method_12832().endsWith(".json")).entrySet()) {
            String path = entry.getKey().method_12832();
            class_2960 id = new class_2960(entry.getKey().method_12836(), path.substring(folder.length() + 1, path.length() - 5));
            try (Reader reader = new InputStreamReader(entry.getValue().method_14482(), StandardCharsets.UTF_8)) {
                files.put(id, JsonParser.parseReader(reader).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return files;
    }
}
