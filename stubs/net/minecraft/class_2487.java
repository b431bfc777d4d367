// Stand-in for Minecraft's NbtCompound (intermediary class_2487), holding the string entries the sources use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, String> entries = new HashMap<>();

    /** contains */
    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** getString: "" when the key is missing */
    public String method_10558(String key) {
        return entries.getOrDefault(key, "");
    }

    /** putString */
    public void method_10582(String key, String value) {
        entries.put(key, value);
    }
}
