// Stand-in for Minecraft's JsonHelper (intermediary class_3518).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
    /** getString: the member must be a string */
    public static String method_15265(JsonObject object, String element) {
        JsonElement value = object.get(element);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + element + " to be a string");
        }
        return value.getAsString();
    }
}
