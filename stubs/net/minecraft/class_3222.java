// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server side.
package net.minecraft;

public class class_3222 extends class_1657 {
}
