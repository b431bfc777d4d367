// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): its hands' stacks, its abilities and the
// chat lines it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final class_1656 abilities = new class_1656();
    private final List<class_2561> messages = new ArrayList<>();

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /** sendMessage */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    public List<class_2561> getMessages() {
        return messages;
    }
}
