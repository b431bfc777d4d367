// Stand-in for Minecraft's PlayerAbilities (intermediary class_1656).
package net.minecraft;

public class class_1656 {
    /** creative mode */
    public boolean field_7477;
}
