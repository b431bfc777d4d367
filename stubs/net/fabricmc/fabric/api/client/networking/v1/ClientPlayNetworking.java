// Stand-in for Fabric API's ClientPlayNetworking: the client's receivers by channel, and the packets the
// client sends to the server, kept in order for the server side to read.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    private static final List<SentPacket> SENT = new ArrayList<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.put(channel, handler) == null;
    }

    public static PlayChannelHandler getReceiver(class_2960 channel) {
        return RECEIVERS.get(channel);
    }

    public static void send(class_2960 channel, class_2540 buf) {
        SENT.add(new SentPacket(channel, buf));
    }

    public static List<SentPacket> getSentPackets() {
        return SENT;
    }

    public record SentPacket(class_2960 channel, class_2540 buf) {
    }

    /** The network handler and the response sender are not played here, so they come as null. */
    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
    }
}
