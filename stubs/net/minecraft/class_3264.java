// Stand-in for Minecraft's ResourceType (intermediary class_3264).
package net.minecraft;

public enum class_3264 {
    /** server data */ field_14190
}
