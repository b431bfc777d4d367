/*
 * Tests the mod's public calls one at a time: the restricted origin chooser screen, loading orb
 * data from JSON, creating orb stacks, the temporary origin layer and the model predicate value.
 * Screen tests press buttons found by their visible text, then read back what the screen draws and
 * which packets the client sent. The shared client, the pack path, the id helper and screenText
 * come from OrbdJobsTest, so these tests share its static state. No @BeforeAll runs here, so tests
 * that need the game started call GameStart.launch and reload themselves.
 */
package luna.orbd;

import static luna.orbd.OrbdJobsTest.CLIENT;
import static luna.orbd.OrbdJobsTest.id;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import example.GameStart;

import java.util.List;
import java.util.Map;

import luna.orbd.network.TempOriginLayer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Jobs 8-12: the public calls, run directly. */
class OrbPublicCallsTest {
    /**
     * Wraps one orb's JSON text in the single-entry id-to-object map that loadFromJson takes.
     */
    private static void loadOrb(String orbId, String json) {
        OrbManager.loadFromJson(Map.of(id(orbId), JsonParser.parseString(json).getAsJsonObject()));
    }

    /**
     * Presses the first button on the open screen whose text matches exactly; orElseThrow fails
     * the test when no such button exists, and a null screen fails earlier.
     */
    private static void press(String message) {
        CLIENT.field_1755.getButtons().stream().filter(button -> button.getMessage().getString().equals(message))
                .findFirst().orElseThrow().onPress();
    }

    @Test
    void restrictedScreenCyclesChoosableOriginsAndSendsTheChoice() throws Exception {
        GameStart.launch();
        GameStart.reload(OrbdJobsTest.PACK);
        // Of these ids, the test's messages name human as unchoosable and ghost as unknown, so
        // only avian and merling should be offered.
        CLIENT.method_1507(new RestrictedChooseOriginScreen(List.of(id("example:avian"), id("example:human"), id("example:ghost"), id("example:merling"))));

        assertEquals("Avian", OrbdJobsTest.screenText().get(1));
        press(">");
        assertEquals("Merling", OrbdJobsTest.screenText().get(1), "human is unchoosable and ghost unknown");
        press(">");
        // Stepping right and then left must land back on Merling, so the arrows undo each other
        // over the two choosable origins.
        press("<");
        assertEquals("Merling", OrbdJobsTest.screenText().get(1));
        press("origins.gui.select");
        List<ClientPlayNetworking.SentPacket> sent = ClientPlayNetworking.getSentPackets();
        // Only the most recent packet matters; earlier tests may already have sent packets to the
        // shared list.
        class_2540 buf = sent.get(sent.size() - 1).buf();
        assertEquals(id("origins:choose_origin"), sent.get(sent.size() - 1).channel());
        // The payload holds two strings in order, read back in that order: the chosen origin id,
        // then the layer id.
        assertEquals(List.of("example:merling", "origins:origin"), List.of(buf.method_19772(), buf.method_19772()));
        // Choosing closes the screen.
        assertNull(CLIENT.field_1755);

        CLIENT.method_1507(new RestrictedChooseOriginScreen(List.of(id("example:avian"))));
        assertEquals(1, CLIENT.field_1755.getButtons().size(), "no arrows for a single origin");
    }

    @Test
    void loadFromJsonFillsDefaultsAndRefusesBothOriginFields() {
        loadOrb("test:plain", "{}");

        OrbData plain = OrbManager.getData(id("test:plain"));
        assertEquals(List.of("Unknown Orb", ""), List.of(plain.name, plain.description));
        // With an empty object, neither a single origin nor a list is set.
        assertFalse(plain.hasMultipleOrigins() || plain.originId != null);
        // Setting both "origin" and "origins" makes the direct call throw instead of skipping the
        // orb.
        assertThrows(IllegalArgumentException.class, () -> loadOrb("test:both", "{\"origin\": \"a:b\", \"origins\": [\"a:c\"]}"));
    }

    @Test
    void createOrbStackMakesARegisteredOrbCarryingItsId() throws Exception {
        GameStart.launch();
        // The stack is made before its data is loaded, so the name asserted below must be looked
        // up from the id when shown, not stored at creation.
        class_1799 stack = OrbItem.createOrbStack(id("orbd:x"));
        loadOrb("orbd:x", "{\"orb_name\": \"Orb X\"}");

        assertSame(class_7923.field_41178.method_10223(id("orbd:generic_orb")), stack.method_7909());
        assertEquals(id("orbd:x"), GenericOrbItem.getOrbId(stack));
        assertEquals("Orb X", stack.method_7909().method_7864(stack).getString());
        // A plain generic orb stack that carries no id reads back as orbd:unknown.
        assertEquals(id("orbd:unknown"), GenericOrbItem.getOrbId(new class_1799(Orbd.GENERIC_ORB)));
    }

    @Test
    void tempOriginLayerOffersExactlyItsListToAnyPlayer() {
        List<class_2960> origins = List.of(id("a:b"), id("a:c"));
        TempOriginLayer layer = new TempOriginLayer(id("test:temp"), origins);

        assertEquals(id("test:temp"), layer.getIdentifier());
        // A freshly made player gets exactly the list given to the constructor.
        assertEquals(origins, layer.getOrigins(new class_3222()));
        assertTrue(layer.isRandomAllowed());
    }

    @Test
    void modelPredicateValueStaysWithinZeroAndOne() {
        // The empty id gives exactly 0.
        assertEquals(0f, OrbManager.OrbIdHashUtil.getModelPredicateValue(""));
        // The last string has no namespace, so the range check covers any id text, not just
        // namespaced ones.
        for (String orbId : List.of("orbd:orb_of_fire", "example:choice_orb", "polygenelubricants")) {
            float value = OrbManager.OrbIdHashUtil.getModelPredicateValue(orbId);
            assertTrue(value >= 0 && value <= 1, orbId + " gives " + value);
        }
    }
}
