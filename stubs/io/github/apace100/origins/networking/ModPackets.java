// Stand-in for the Origins mod's ModPackets: the channel on which the client sends its chosen origin.
package io.github.apace100.origins.networking;

import io.github.apace100.origins.Origins;

import net.minecraft.class_2960;

public class ModPackets {
    public static final class_2960 CHOOSE_ORIGIN = Origins.identifier("choose_origin");
}
