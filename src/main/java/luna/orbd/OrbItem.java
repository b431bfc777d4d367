package luna.orbd;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class OrbItem {
    // A second generic orb item, registered as orbd:orb once this class is first used; stacks are of Orbd.GENERIC_ORB
    public static final class_1792 GENERIC_ORB = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("orbd", "orb"),
            new GenericOrbItem(new class_1792.class_1793())
    );

    // Creates a generic orb ItemStack based on the provided orb ID.
    public static class_1799 createOrbStack(class_2960 orbId) {
        // The orb's identity lives only in the orb_id string, so one item serves every orb
        // definition.
        class_1799 stack = new class_1799(Orbd.GENERIC_ORB);
        // Stored via toString, e.g. orbd:orb_of_fire, which getOrbId parses back.
        stack.method_7948().method_10582("orb_id", orbId.toString());
        return stack;
    }
}
