package luna.orbd;

import java.util.List;

import net.minecraft.class_2960;

/**
 * Holds one orb definition: a single origin, a list of origins, or neither for an empty orb.
 */
public class OrbData {
    public final class_2960 orbId;                    // Orb's ID (e.g., orbd:orb_of_fire)
    public final class_2960 originId;                 // Single origin for the orb (can be null if using multiple)
    public final List<class_2960> originIds;          // Multiple origins for custom selection (can be null if using single)
    public final String name;
    public final String description;

    public OrbData(class_2960 orbId, class_2960 originId, List<class_2960> originIds, String name, String description) {
        // Ensure only one of these is used
        if (originId != null && originIds != null && !originIds.isEmpty()) {
            throw new IllegalArgumentException("Orb " + orbId + " cannot have both 'origin' and 'origins' defined.");
        }
        this.orbId = orbId;
        this.originId = originId;
        this.originIds = originIds;
        this.name = name;
        this.description = description;
    }

    // Helper to check if this is a multi-origin orb
    public boolean hasMultipleOrigins() {
        // True only for a non-null, non-empty list.
        return originIds != null && !originIds.isEmpty();
    }
}
