/*
 * Drives the mod end to end the way the example start runs it: starting the entrypoints, reloading
 * server data from a pack folder, using orb items as a player, and the server-to-client packet
 * that opens the chooser. The game starts once per class. Before each test the pack is reloaded,
 * this test's player becomes the client's player, and any open screen is closed, so each test
 * begins from the pack's data and no screen. Helpers read the player's origins, chat and the drawn
 * screen text, and OrbPublicCallsTest reuses several of them.
 */
package luna.orbd;

import static org.junit.jupiter.api.Assertions.*;

import example.GameStart;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.registry.ModComponents;
import io.github.apace100.origins.screen.ChooseOriginScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1-7, through the mod as the example start joins it: entrypoints, reload, the item's use, the packet. */
class OrbdJobsTest {
    /**
     * A path relative to the working directory, so tests must run from the project root.
     */
    static final Path PACK = Path.of("stubs/example/pack");
    static final class_2960 LAYER = new class_2960("origins:origin");
    /**
     * One client object shared by every test in both classes.
     */
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * JUnit makes a new test instance per test method by default, so each test gets a fresh player
     * with no origins or messages.
     */
    private final class_3222 player = new class_3222();

    @BeforeAll
    static void launch() throws Exception {
        GameStart.launch();
    }

    /**
     * Reloading before each test undoes orbs registered or loaded by the previous test and gives
     * the pack's three orbs again.
     */
    @BeforeEach
    void reload() {
        GameStart.reload(PACK);
        CLIENT.field_1724 = player;
        CLIENT.method_1507(null);
    }

    static class_2960 id(String id) {
        return new class_2960(id);
    }

    /**
     * Renders the open screen into a context that records text, so the result is the drawn strings
     * in order; with no screen open this fails with a NullPointerException.
     */
    static List<String> screenText() {
        class_332 context = new class_332();
        CLIENT.field_1755.method_25394(context, 0, 0, 0);
        return context.getDrawn();
    }

    /** Uses an orb of this id and gives the number left in hand. */
    private int use(String orbId) {
        // A stack of one is used, so the result is 0 when the orb is used up and 1 when it is
        // kept.
        return GameStart.use(player, OrbItem.createOrbStack(id(orbId))).method_7947();
    }

    private Map<class_2960, Origin> origins() {
        // The live map of this player's component, keyed by layer id.
        return ModComponents.ORIGIN.get(player).getOrigins();
    }

    private List<String> chat() {
        return player.getMessages().stream().map(class_2561::getString).toList();
    }

    @Test
    void modStartRegistersItemLoaderAndClientReceiver() {
        assertSame(Orbd.GENERIC_ORB, class_7923.field_41178.method_10223(id("orbd:generic_orb")));
        assertTrue(ResourceManagerHelper.get(class_3264.field_14190).getListeners().stream()
                .anyMatch(listener -> listener.getFabricId().equals(id("orbd:orb_loader"))));
        assertNotNull(ClientPlayNetworking.getReceiver(id("orbd:open_origin_selection")));
    }

    @Test
    void reloadLoadsTheExamplePackAndSkipsTheFileMissingAField() {
        // The pack holds one more orb file, example:nameless_orb, which lacks a field, so only
        // three load.
        assertEquals(3, OrbManager.getOrbCount());
        // Avian comes before merling here; the chooser test later expects the layer's order
        // instead.
        assertEquals(List.of(id("example:avian"), id("example:merling")), OrbManager.getData(id("example:choice_orb")).originIds);
        assertNull(OrbManager.getData(id("example:nameless_orb")));
    }

    @Test
    void reloadSkipsBrokenFilesAndStartsAfresh(@TempDir Path pack) throws Exception {
        Path orbs = Files.createDirectories(pack.resolve("data/test/orbs"));
        // This file sets both origin fields and must be skipped, while good.json below sets
        // "origin" with an empty "origins" list and must be kept.
        Files.writeString(orbs.resolve("both.json"), "{\"orb\": \"test:both\", \"orb_name\": \"B\", \"origin\": \"a:b\", \"origins\": [\"a:c\"]}");
        Files.writeString(orbs.resolve("broken.json"), "{\"orb\": \"test:broken\",");
        Files.writeString(orbs.resolve("good.json"), "{\"orb\": \"test:good\", \"orb_name\": \"G\", \"origin\": \"a:b\", \"origins\": []}");

        GameStart.reload(pack);

        // Only the good file remains, and the pack's orbs from the per-test reload are gone, so a
        // reload replaces the orbs rather than adding to them.
        assertEquals(1, OrbManager.getOrbCount());
        assertEquals(id("a:b"), OrbManager.getData(id("test:good")).originId);
    }

    @Test
    void nameAndTooltipComeFromTheOrbId() {
        class_1799 stack = OrbItem.createOrbStack(id("example:fire_orb"));
        List<class_2561> tooltip = new ArrayList<>();
        // A null world and a null last argument are enough for the tooltip call.
        Orbd.GENERIC_ORB.method_7851(stack, null, tooltip, null);

        assertEquals("Orb of Fire", Orbd.GENERIC_ORB.method_7864(stack).getString());
        assertEquals("Warm to the touch.", tooltip.get(0).getString());
        // The description line carries exactly one formatting, field_1080, and nothing else.
        assertEquals(List.of(class_124.field_1080), List.copyOf(tooltip.get(0).getFormats()));
        assertEquals("Unknown Orb", Orbd.GENERIC_ORB.method_7864(OrbItem.createOrbStack(id("example:none"))).getString());
    }

    @Test
    void singleOriginOrbTransformsThePlayerAndIsUsedUp() {
        assertEquals(0, use("example:fire_orb"));
        assertEquals(id("example:blazeborn"), origins().get(LAYER).getIdentifier());
        // After the orb fills the origin layer, the auto-choosing pass also fills the class layer.
        assertEquals(id("example:warrior"), origins().get(id("example:class")).getIdentifier(), "auto-choosing layers rechecked");
        assertEquals(1, ModComponents.ORIGIN.get(player).getSyncCount());
        assertEquals(List.of("You feel your body shift as you transform into Blazeborn"), chat());
    }

    @Test
    void singleOriginOrbIsKeptWhenNothingCanChange() {
        // The ghost origin is not registered, and origins:empty counts as no origin, so neither
        // orb can change anything.
        OrbManager.register(new OrbData(id("test:unregistered"), id("example:ghost"), null, "Ghost", ""));
        OrbManager.register(new OrbData(id("test:layerless"), id("origins:empty"), null, "Layerless", ""));

        // An unknown orb id keeps the orb and sends a single chat message.
        assertEquals(1, use("example:no_such_orb"));
        assertEquals(List.of("Unknown orb data."), chat());
        assertEquals(1, use("test:unregistered"));
        assertEquals(1, use("test:layerless"));
        assertTrue(origins().isEmpty());

        // With this flag set the orb is kept, yet the transformation still happens.
        player.method_31549().field_7477 = true;
        assertEquals(1, use("example:fire_orb"), "creative players keep the orb");
        assertEquals(id("example:blazeborn"), origins().get(LAYER).getIdentifier());
    }

    @Test
    void multiOriginOrbEmptiesTheLayerAndOpensTheChooser() {
        assertEquals(0, use("example:choice_orb"));
        // A multi-origin orb puts origins:empty into the layer, which the component treats as
        // holding no origin.
        assertEquals(id("origins:empty"), origins().get(LAYER).getIdentifier());
        assertEquals(1, ModComponents.ORIGIN.get(player).getSyncCount());
        // Packets sent to a player reach the client receiver at once in this process, so the
        // chooser is already open when use returns.
        assertInstanceOf(ChooseOriginScreen.class, CLIENT.field_1755);
    }

    @Test
    void emptyOrbIsKeptWithAMessage() {
        assertEquals(1, use("example:hollow_orb"));
        assertEquals(List.of("You find this orb is empty. There is no power resonating inside."), chat());
    }

    @Test
    void clientChooserOffersOnlyTheOrbsOriginsInTheLayersOrder() {
        use("example:choice_orb");

        assertEquals(LAYER, ((ChooseOriginScreen) CLIENT.field_1755).getCurrentLayer().getIdentifier());
        // The orb lists avian before merling, but the screen draws Merling first, following the
        // order the layer offers.
        assertEquals(List.of("origins.screen.choose_origin", "Merling", "Avian"), screenText());
    }

    @Test
    void clientChooserOpensNothingForABadList() {
        // An empty list, a list with the unregistered ghost, and a list with warrior each open
        // nothing, even when avian is also in the list.
        OrbSelectionHandler.openCustomSelection(LAYER, List.of());
        OrbSelectionHandler.openCustomSelection(LAYER, List.of(id("example:avian"), id("example:ghost")));
        OrbSelectionHandler.openCustomSelection(LAYER, List.of(id("example:avian"), id("example:warrior")));
        assertNull(CLIENT.field_1755);

        // A single valid origin is enough to open the chooser.
        OrbSelectionHandler.openCustomSelection(LAYER, List.of(id("example:avian")));
        assertEquals(List.of("origins.screen.choose_origin", "Avian"), screenText());
    }
}
