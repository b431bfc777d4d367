// Stand-in for the Origins mod's OriginLayer: an id and the ids of the origins it offers. The private fields
// "identifier" and "isRandomAllowed" keep those names, since subclasses set them by reflection.
package io.github.apace100.origins.origin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class OriginLayer {
    private class_2960 identifier;
    private boolean isRandomAllowed;
    private final List<class_2960> origins = new ArrayList<>();

    public OriginLayer() {
    }

    public OriginLayer(class_2960 identifier, List<class_2960> origins) {
        this.identifier = identifier;
        this.origins.addAll(origins);
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public boolean isRandomAllowed() {
        return isRandomAllowed;
    }

    public List<class_2960> getOrigins() {
        return origins;
    }

    /** The origins offered to this player; no conditions are played here, so every player gets all. */
    public List<class_2960> getOrigins(class_1657 player) {
        return getOrigins();
    }

    public boolean contains(Origin origin) {
        return getOrigins().contains(origin.getIdentifier());
    }
}
