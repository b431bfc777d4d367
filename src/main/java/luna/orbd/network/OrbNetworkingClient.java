/*
 * Client side of the open-selection channel. It decodes the layer id, the count and that many
 * origin ids in the order the server wrote them. It then passes them to OrbSelectionHandler on the
 * client thread.
 */
package luna.orbd.network;

import java.util.ArrayList;
import java.util.List;

import luna.orbd.OrbSelectionHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class OrbNetworkingClient {

    /**
     * Has to match the server constant exactly; change both together.
     */
    public static final class_2960 OPEN_ORIGIN_SELECTION = new class_2960("orbd", "open_origin_selection");

    /**
     * Register the client-side receiver.
     */
    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(OPEN_ORIGIN_SELECTION,
                (client, handler, buf, responseSender) -> {
                    // Read data
                    class_2960 layerId = buf.method_10810();
                    // The server-supplied count bounds the loop. With zero, an empty list reaches
                    // the handler.
                    int count = buf.method_10816();
                    List<class_2960> origins = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        origins.add(buf.method_10810());
                    }

                    // Switch to main thread
                    client.execute(() -> {
                        // All buffer reads finish before the task is queued, so the deferred code
                        // touches only the decoded id and list, never the buffer.
                        OrbSelectionHandler.openCustomSelection(layerId, origins);
                    });
                });
    }
}
