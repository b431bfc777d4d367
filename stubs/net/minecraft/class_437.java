// Stand-in for Minecraft's Screen (intermediary class_437): a title, a size, the buttons added in init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    private final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    protected class_327 field_22793;
    /** width */
    public int field_22789;
    /** height */
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** init(client, width, height): sets the size, then builds the widgets anew */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = new class_327();
        this.field_22789 = width;
        this.field_22790 = height;
        buttons.clear();
        method_25426();
    }

    /** init */
    protected void method_25426() {
    }

    /** addDrawableChild */
    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    /** render: the title */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(field_22793, title, field_22789 / 2, 15, 0xFFFFFF);
    }

    /** close */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    public List<class_4185> getButtons() {
        return buttons;
    }
}
