// Stand-in for Forge's ConfigScreenHandler: the factory of a mod's config screen.
package net.minecraftforge.client;

import java.util.function.BiFunction;
import net.minecraft.client.gui.screens.Screen;

public final class ConfigScreenHandler {
    public record ConfigScreenFactory(BiFunction<Object, Screen, Screen> screenFunction) {
    }
}
