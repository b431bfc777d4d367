// Example start, playing the game's part (the game itself is not served here): starts the Origins stand-in,
// then creates and calls the "main" and then the "client" entrypoints that fabric.mod.json names, runs every
// server-data reload listener over a pack folder, and has one player use an orb of each id given.
// Usage: GameStart <pack folder> [orb id ...]
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.apace100.origins.Origins;
import io.github.apace100.origins.registry.ModComponents;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import luna.orbd.OrbItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_332;

public class GameStart {
    private static final class_1937 SERVER_WORLD = new class_1937(false);

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: GameStart <pack folder> [orb id ...]");
            System.exit(2);
        }
        launch();
        reload(Path.of(args[0]));
        class_3222 player = new class_3222();
        class_310 client = class_310.method_1551();
        client.field_1724 = player;
        for (int i = 1; i < args.length; i++) {
            class_1799 stack = OrbItem.createOrbStack(new class_2960(args[i]));
            List<class_2561> tooltip = new ArrayList<>();
            stack.method_7909().method_7851(stack, SERVER_WORLD, tooltip, null);
            System.out.println("== " + args[i]);
            System.out.println("name: " + stack.method_7909().method_7864(stack).getString());
            tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));
            int seen = player.getMessages().size();
            client.method_1507(null);
            stack = use(player, stack);
            player.getMessages().subList(seen, player.getMessages().size()).forEach(line -> System.out.println("chat: " + line.getString()));
            System.out.println("left in hand: " + stack.method_7947());
            ModComponents.ORIGIN.get(player).getOrigins().forEach((layer, origin) -> System.out.println("origin: " + layer + " = " + origin.getIdentifier()));
            if (client.field_1755 != null) {
                class_332 context = new class_332();
                client.field_1755.method_25394(context, 0, 0, 0);
                System.out.println("screen " + client.field_1755.getClass().getSimpleName() + ": " + String.join(" | ", context.getDrawn()));
            }
        }
    }

    /** Starts the Origins stand-in, then the entrypoints of fabric.mod.json: all "main" ones, then all "client" ones. */
    public static void launch() throws Exception {
        new Origins().onInitialize();
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(GameStart.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement className : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(className)).onInitialize();
        }
        for (JsonElement className : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(className)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Runs every server-data reload listener, in the order they were registered, over the pack folder. */
    public static void reload(Path pack) {
        class_3300 manager = new class_3300(pack);
        ResourceManagerHelper.get(class_3264.field_14190).getListeners().forEach(listener -> listener.method_14491(manager));
    }

    /** Puts the stack in the player's main hand and uses it on the server; the hand then holds what the use gives back. */
    public static class_1799 use(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        class_1799 result = stack.method_7909().method_7836(SERVER_WORLD, player, class_1268.field_5808).method_5466();
        player.method_6122(class_1268.field_5808, result);
        return result;
    }
}
