// Stand-in for Fabric API's ServerPlayNetworking: one process plays server and client, so a packet sent to a
// player goes straight to the client's receiver for that channel; one with no receiver is dropped.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.getReceiver(channel);
        if (receiver != null) {
            receiver.receive(class_310.method_1551(), null, buf, null);
        }
    }
}
