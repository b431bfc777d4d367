// Stand-in for Minecraft's Item (intermediary class_1792) and its Settings (class_1792.class_1793).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    /** getName */
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item");
    }

    /** appendTooltip: a plain item adds nothing */
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** use: a plain item does nothing */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22431(user.method_5998(hand));
    }

    public static class class_1793 {
        /** maxCount: stacks are not merged here, so the size is not kept */
        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }
}
