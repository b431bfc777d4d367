// Stand-in for the Origins mod's Origin: an id, a display name and whether players may choose it.
package io.github.apace100.origins.origin;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class Origin {
    private final class_2960 identifier;
    private final String name;
    private final boolean choosable;

    public Origin(class_2960 identifier, String name, boolean choosable) {
        this.identifier = identifier;
        this.name = name;
        this.choosable = choosable;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public class_2561 getName() {
        return class_2561.method_43470(name);
    }

    public boolean isChoosable() {
        return choosable;
    }
}
