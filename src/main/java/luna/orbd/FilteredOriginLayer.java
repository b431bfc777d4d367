/*
 * Wraps an existing origin layer so that, for a given player, only origins on an allow list are
 * offered. The constructor copies the wrapped layer's identifier into the superclass's private
 * identifier field by reflection, and getOrigins(player) filters what the wrapped layer returns.
 */
package luna.orbd;

import io.github.apace100.origins.origin.OriginLayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class FilteredOriginLayer extends OriginLayer {
    private final OriginLayer baseLayer;
    private final List<class_2960> allowedOrigins;

    public FilteredOriginLayer(OriginLayer baseLayer, List<class_2960> allowedOrigins) {
        this.baseLayer = baseLayer;
        this.allowedOrigins = allowedOrigins;

        try {
            Field idField = OriginLayer.class.getDeclaredField("identifier");
            idField.setAccessible(true);
            idField.set(this, baseLayer.getIdentifier());
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException("Failed to set identifier field on FilteredOriginLayer", e);
        }
    }

    @Override
    public List<class_2960> getOrigins(class_1657 player) {
        // The wrapped layer's order is kept, so an allowed ID that the base layer doesn't return
        // for this player is simply absent.
        return baseLayer.getOrigins(player).stream()
                .filter(allowedOrigins::contains)
                .collect(Collectors.toList());
    }
}
