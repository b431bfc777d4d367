package luna.orbd.network;

import io.github.apace100.origins.origin.OriginLayer;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

/**
 * A custom OriginLayer that only returns a given list of origin IDs.
 */
public class TempOriginLayer extends OriginLayer {

    /**
     * Kept as passed, not copied; later changes by the caller show up in getOrigins.
     */
    private final List<class_2960> allowedOrigins;

    /**
     * A missing or inaccessible identifier field aborts construction with a RuntimeException.
     */
    public TempOriginLayer(class_2960 id, List<class_2960> allowedOrigins) {
        // Set the superclass's identifier field via reflection
        try {
            Field idField = OriginLayer.class.getDeclaredField("identifier");
            idField.setAccessible(true);
            idField.set(this, id);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to set identifier for TempOriginLayer", e);
        }

        // Keep our custom list
        this.allowedOrigins = allowedOrigins;

        // Allow random selection
        try {
            // A failure here is ignored, leaving isRandomAllowed at the superclass value.
            Field randomAllowedField = OriginLayer.class.getDeclaredField("isRandomAllowed");
            randomAllowedField.setAccessible(true);
            randomAllowedField.setBoolean(this, true);
        } catch (ReflectiveOperationException e) {
            // If the field can't be set, skip it without throwing.
        }
    }

    @Override
    public List<class_2960> getOrigins() {
        // Simply return the custom list regardless of what the main OriginLayer might do.
        return this.allowedOrigins;
    }

    /**
     * Ignores the player; all players get the same list.
     */
    @Override
    public List<class_2960> getOrigins(class_1657 playerEntity) {
        // Return the same custom list for any player.
        return this.allowedOrigins;
    }
}
