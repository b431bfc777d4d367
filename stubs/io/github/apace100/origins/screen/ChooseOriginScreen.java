// Stand-in for the Origins mod's ChooseOriginScreen: draws the names of the registered origins that its
// current layer offers the client's player.
package io.github.apace100.origins.screen;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginRegistry;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ChooseOriginScreen extends class_437 {
    private final List<OriginLayer> layerList;
    private final int currentLayerIndex;

    public ChooseOriginScreen(List<OriginLayer> layerList, int currentLayerIndex, boolean showDirtBackground) {
        super(class_2561.method_43471("origins.screen.choose_origin"));
        this.layerList = layerList;
        this.currentLayerIndex = currentLayerIndex;
    }

    public OriginLayer getCurrentLayer() {
        return layerList.get(currentLayerIndex);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int y = 40;
        // All offered origins are drawn at once, one name per row, while the Origins screen shows
        // one origin at a time.
        for (class_2960 id : getCurrentLayer().getOrigins(field_22787.field_1724)) {
            Origin origin = OriginRegistry.get(id);
            if (origin != null) {
                context.method_27534(field_22793, origin.getName(), field_22789 / 2, y += 12, 0xFFFFFF);
            }
        }
    }
}
