/*
 * Minimal client screen that shows one origin at a time from a list and sends the chosen one to
 * the server. The constructor keeps, in list order, only IDs that resolve in the registry and are
 * choosable. Init adds arrow buttons when more than one origin remains, plus a select button.
 * Render draws the current origin's name.
 */
package luna.orbd;

import io.github.apace100.origins.Origins;
import io.github.apace100.origins.networking.ModPackets;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginRegistry;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class RestrictedChooseOriginScreen extends class_437 {

    private final List<Origin> originSelection;
    /**
     * Index into originSelection; render and the select button both call get on it, so the list
     * must not be empty.
     */
    private int currentOrigin = 0;

    public RestrictedChooseOriginScreen(List<class_2960> originIds) {
        super(class_2561.method_43471("origins.screen.choose_origin"));

        originSelection = new ArrayList<>();
        for (class_2960 id : originIds) {
            Origin origin = OriginRegistry.get(id);
            if (origin != null && origin.isChoosable()) {
                originSelection.add(origin);
            }
        }
    }

    @Override
    protected void method_25426() {
        if (originSelection.size() > 1) {
            method_37063(class_4185.method_46430(class_2561.method_30163("<"), button -> {
                // Adding the size before the remainder keeps the index non-negative: with three
                // origins, stepping back from 0 gives (0 - 1 + 3) % 3 = 2.
                currentOrigin = (currentOrigin - 1 + originSelection.size()) % originSelection.size();
            }).method_46434(field_22789 / 2 - 60, field_22790 / 2, 20, 20).method_46431());
            method_37063(class_4185.method_46430(class_2561.method_30163(">"), button -> {
                currentOrigin = (currentOrigin + 1) % originSelection.size();
            }).method_46434(field_22789 / 2 + 40, field_22790 / 2, 20, 20).method_46431());
        }
        method_37063(class_4185.method_46430(class_2561.method_43471("origins.gui.select"), button -> {
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.method_10814(originSelection.get(currentOrigin).getIdentifier().toString());
            // The packet carries the origin ID and then the layer ID from
            // Origins.identifier("origin"), in that order, so the choice always targets that layer
            // whichever list was shown.
            buf.method_10814(Origins.identifier("origin").toString());
            ClientPlayNetworking.send(ModPackets.CHOOSE_ORIGIN, buf);
            this.method_25419();
        }).method_46434(field_22789 / 2 - 50, field_22790 / 2 + 40, 100, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, originSelection.get(currentOrigin).getName(), field_22789 / 2, field_22790 / 2 - 20, 0xFFFFFF);
    }
}
