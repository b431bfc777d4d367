// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and optional NBT.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count = 1;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** getCount */
    public int method_7947() {
        return count;
    }

    /** hasNbt */
    public boolean method_7985() {
        return nbt != null;
    }

    /** getNbt */
    public class_2487 method_7969() {
        return nbt;
    }

    /** getOrCreateNbt */
    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    /** decrement */
    public void method_7934(int amount) {
        count -= amount;
    }
}
