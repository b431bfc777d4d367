// Stand-in for Minecraft's ButtonWidget (intermediary class_4185), its PressAction (class_4241) and its
// Builder (class_7840).
package net.minecraft;

/**
 * This stub keeps only a label and a press action, unlike Minecraft's ButtonWidget, which also
 * holds a position, a size and an active state.
 */
public class class_4185 {
    private final class_2561 message;
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /** builder */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public class_2561 getMessage() {
        return message;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** dimensions: where the button sits does not matter here */
        public class_7840 method_46434(int x, int y, int width, int height) {
            return this;
        }

        /** build */
        public class_4185 method_46431() {
            return new class_4185(message, onPress);
        }
    }
}
