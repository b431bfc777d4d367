/*
 * Client entry point whose only task is registering the orb packet receiver from
 * OrbNetworkingClient.
 */
package luna.orbd;

import luna.orbd.network.OrbNetworkingClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OrbdClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        OrbNetworkingClient.registerClientReceiver();
    }
}
