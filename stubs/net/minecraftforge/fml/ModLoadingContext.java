// Stand-in for Forge's ModLoadingContext: keeps the mods' extension points for the host.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class ModLoadingContext {
    public static final Map<Class<?>, Supplier<?>> EXTENSIONS = new HashMap<>();

    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        EXTENSIONS.put(point, extension);
    }
}
