// Stand-in for Minecraft's TypedActionResult (intermediary class_1271): the outcome of using an item.
package net.minecraft;

public class class_1271<T> {
    private final T value;

    private class_1271(T value) {
        this.value = value;
    }

    /** pass */
    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(value);
    }

    /** success */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(value);
    }

    /** getValue */
    public T method_5466() {
        return value;
    }
}
