/*
 * Server side of the open-selection channel: it packs one layer id, the number of origins, then
 * each origin id, and sends them to a single player. The client receiver reads the fields back in
 * this exact order.
 */
package luna.orbd.network;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class OrbNetworking {

    /**
     * Must keep the same namespace and path as the client constant, or the packet finds no
     * receiver.
     */
    public static final class_2960 OPEN_ORIGIN_SELECTION = new class_2960("orbd", "open_origin_selection");

    /**
     * Sends a list of allowed origins (plus the ID of their layer) to the specified player.
     */
    public static void sendOpenSelectionPacket(class_3222 player, class_2960 layerId, List<class_2960> origins) {
        class_2540 buf = new class_2540(Unpooled.buffer());

        buf.method_10812(layerId);
        // The count goes before the ids so the reader knows how many to read; an empty list sends
        // just zero.
        buf.method_10804(origins.size());
        for (class_2960 originId : origins) {
            buf.method_10812(originId);
        }

        ServerPlayNetworking.send(player, OPEN_ORIGIN_SELECTION, buf);
    }
}
