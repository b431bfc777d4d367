// Stand-in for Minecraft's Formatting (intermediary class_124): the text formats the sources use.
package net.minecraft;

public enum class_124 {
    /** gray */ field_1080,
    /** dark red */ field_1079,
    /** red */ field_1061,
    /** green */ field_1068,
    /** bold */ field_1067
}
