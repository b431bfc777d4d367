package luna.orbd;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.registry.ModComponents;

import java.util.List;

import luna.orbd.network.OrbNetworking;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class GenericOrbItem extends class_1792 {

    public GenericOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Always returns an id: any stack without a readable orb_id resolves to orbd:unknown.
     */
    public static class_2960 getOrbId(class_1799 stack) {
        if (stack.method_7985()) {
            class_2487 nbt = stack.method_7969();
            if (nbt.method_10545("orb_id")) {
                // The string is stored in namespace:path form by createOrbStack, e.g.
                // "orbd:orb_of_fire".
                return new class_2960(nbt.method_10558("orb_id"));
            }
        }
        return new class_2960("orbd", "unknown");
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        class_2960 orbId = getOrbId(stack);
        OrbData data = OrbManager.getData(orbId);
        // A stack whose orb id has no loaded data shows "Unknown Orb" instead of failing.
        if (data != null) {
            return class_2561.method_43470(data.name);
        } else {
            return class_2561.method_43470("Unknown Orb");
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        class_2960 orbId = getOrbId(stack);
        OrbData data = OrbManager.getData(orbId);
        if (data != null) {
            tooltip.add(class_2561.method_43470(data.description).method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43470("Unknown Orb").method_27692(class_124.field_1079));
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // All origin changes happen only on the server; the client side falls through to the
        // default item behaviour.
        if (!world.field_9236 && user instanceof class_3222 serverPlayer) {
            class_2960 orbId = getOrbId(stack);
            OrbData data = OrbManager.getData(orbId);
            // Unknown data leaves the stack untouched and tells the player.
            if (data == null) {
                user.method_7353(class_2561.method_43470("Unknown orb data.").method_27692(class_124.field_1061), false);
                return class_1271.method_22431(stack);
            }

            OriginComponent component = ModComponents.ORIGIN.get(serverPlayer);
            // No origin component means nothing can be changed, so the orb is kept.
            if (component == null) {
                return class_1271.method_22431(stack);
            }

            // Handle different orb types
            if (data.originId != null && data.originIds != null && !data.originIds.isEmpty()) {
                // This should not happen due to the constructor checks,
                // but as a safeguard, don't proceed.
                return class_1271.method_22431(stack);
            } else if (data.originId != null) {
                // Single-origin orb: Give the player the origin directly.

                // Get the Origin object from the registry using the identifier
                Origin origin = OriginRegistry.get(data.originId);
                // An origin id missing from the registry returns early with the orb kept.
                if (origin == null) {
                    return class_1271.method_22431(stack);
                }

                // Find which layer this origin belongs to
                OriginLayer targetLayer = null;
                // The first layer in OriginLayers iteration order that lists the origin wins; the
                // labelled break is emulated by the outer check.
                for(OriginLayer layer : OriginLayers.getLayers()) {
                    for(class_2960 originIdInLayer : layer.getOrigins()) {
                        if (originIdInLayer.equals(data.originId)) {
                            targetLayer = layer;
                            break;
                        }
                    }
                    if (targetLayer != null) {
                        break;
                    }
                }

                if (targetLayer == null) {
                    // The origin ID in the orb doesn't belong to any known layer.
                    return class_1271.method_22431(stack);
                }

                // Set the player's origin.
                component.setOrigin(targetLayer, origin);
                // Auto-choosing layers are rechecked after the change, and only then is the
                // component synced, so the client receives the final state.
                component.checkAutoChoosingLayers(serverPlayer, false);
                component.sync();

                user.method_7353(class_2561.method_43470("You feel your body shift as you transform into ")
                        .method_10852(origin.getName())
                        .method_27695(class_124.field_1068, class_124.field_1067), false);

                // One orb is consumed only when field_7477 is false.
                if (!user.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                return class_1271.method_29237(stack, world.method_8608());
            } else if (data.originIds != null && !data.originIds.isEmpty()) {
                // Multiple-origin orb: Use the first origin's layer, then open a custom selection screen.

                // Get the first origin from the list
                class_2960 firstOriginId = data.originIds.get(0);

                // Get the Origin object from the registry
                Origin firstOrigin = OriginRegistry.get(firstOriginId);
                // Only the first id is checked here; the rest are checked on the client before the
                // screen opens.
                if (firstOrigin == null) {
                    return class_1271.method_22431(stack);
                }

                // Find which layer the FIRST origin belongs to
                OriginLayer targetLayer = null;
                // The target layer comes from the first origin alone, so every listed origin is
                // expected to share it.
                for(OriginLayer layer : OriginLayers.getLayers()) {
                    for(class_2960 originIdInLayer : layer.getOrigins()) {
                        if (originIdInLayer.equals(firstOriginId)) {
                            targetLayer = layer;
                            break;
                        }
                    }
                    if (targetLayer != null) {
                        break;
                    }
                }

                if (targetLayer == null) {
                    // The origin ID doesn't belong to any known layer.
                    return class_1271.method_22431(stack);
                }

                // Set the player's origin to an "empty" origin
                Origin emptyOrigin = OriginRegistry.get(new class_2960("origins", "empty"));
                // The layer is set to origins:empty and synced before the packet, so the layer
                // holds no real origin until the client sends its choice.
                component.setOrigin(targetLayer, emptyOrigin);
                component.sync();

                // Now, send a packet to the client to open the restricted selection screen
                OrbNetworking.sendOpenSelectionPacket(serverPlayer, targetLayer.getIdentifier(), data.originIds);

                // One orb is consumed as soon as the screen is requested, not when a choice is
                // made.
                if (!user.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                return class_1271.method_29237(stack, world.method_8608());
            } else {
                // Empty orb: tell the player and keep the orb
                user.method_7353(class_2561.method_43470("You find this orb is empty. There is no power resonating inside.").method_27692(class_124.field_1061), false);
                // An orb with neither origin nor origins is kept and only produces a message.
                return class_1271.method_22431(stack);
            }
        }

        // Reached on the client and for non-server players.
        return super.method_7836(world, user, hand);
    }
}
