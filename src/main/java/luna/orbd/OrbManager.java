/*
 * Holds orb definitions in one static HashMap keyed by orb ID. Entries arrive through register,
 * either directly or via loadFromJson, and are read with getData. clear empties the map before a
 * reload. Registering an ID that is already present replaces the earlier entry.
 */
package luna.orbd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public class OrbManager {
    private static final Map<class_2960, OrbData> ORB_DATA = new HashMap<>();

    public static void register(OrbData data) {
        ORB_DATA.put(data.orbId, data);
    }

    public static OrbData getData(class_2960 id) {
        return ORB_DATA.get(id);
    }

    public static int getOrbCount() {
        return ORB_DATA.size();
    }

    public static void clear() {
        ORB_DATA.clear();
    }

    public class OrbIdHashUtil {
        public static float getModelPredicateValue(String orbId) {
            int hash = orbId.hashCode();
            // Masking the sign bit maps any hash into 0..Integer.MAX_VALUE, so the result lies
            // between 0.0 and 1.0; for example, a hash of -1 becomes Integer.MAX_VALUE and yields
            // 1.0.
            return (hash & Integer.MAX_VALUE) / (float) Integer.MAX_VALUE;
        }
    }

    /**
     * The map key becomes the orb ID and no field is required: the name falls back to "Unknown
     * Orb" and the description to an empty string, though OrbData still rejects a non-empty
     * origins list alongside origin.
     */
    public static void loadFromJson(Map<class_2960, JsonObject> jsonMap) {
        for (Map.Entry<class_2960, JsonObject> entry : jsonMap.entrySet()) {
            class_2960 id = entry.getKey();
            JsonObject json = entry.getValue();

            class_2960 originId = null;
            List<class_2960> originIds = null;

            if (json.has("origin")) {
                originId = new class_2960(json.get("origin").getAsString());
            }
            if (json.has("origins")) {
                originIds = new ArrayList<>();
                for (JsonElement elem : json.getAsJsonArray("origins")) {
                    originIds.add(new class_2960(elem.getAsString()));
                }
            }

            String name = json.has("orb_name") ? json.get("orb_name").getAsString() : "Unknown Orb";
            String description = json.has("orb_description") ? json.get("orb_description").getAsString() : "";

            OrbData data = new OrbData(id, originId, originIds, name, description);
            OrbManager.register(data);
        }
    }
}
