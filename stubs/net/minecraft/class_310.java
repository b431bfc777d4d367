// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the client's player, the open screen and
// a window size. One process plays server and client, so tasks run at once on the calling thread.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310(854, 480);

    private final int windowWidth;
    private final int windowHeight;
    /** player */
    public class_1657 field_1724;
    /** currentScreen */
    public class_437 field_1755;

    private class_310(int windowWidth, int windowHeight) {
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
    }

    /** getInstance */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** setScreen: null closes the open one */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, windowWidth, windowHeight);
        }
    }

    public void execute(Runnable task) {
        task.run();
    }
}
