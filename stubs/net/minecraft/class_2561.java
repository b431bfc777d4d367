// Stand-in for Minecraft's Text (intermediary class_2561): a literal or translation key, its appended
// siblings and its formats. No language files are loaded, so a translatable text reads as its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private final Set<class_124> formats = EnumSet.noneOf(class_124.class);

    private class_2561(String content) {
        this.content = content;
    }

    /** literal */
    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /** translatable */
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /** of */
    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }

    /** formatted */
    public class_2561 method_27692(class_124 formatting) {
        formats.add(formatting);
        return this;
    }

    /** formatted */
    public class_2561 method_27695(class_124... formattings) {
        Collections.addAll(formats, formattings);
        return this;
    }

    /** append */
    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public Set<class_124> getFormats() {
        return formats;
    }

    /** The plain text, with the appended siblings. */
    public String getString() {
        StringBuilder builder = new StringBuilder(content);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }
}
