// Stand-in for Forge's registry event: a registry that keeps entries by registry name.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RegistryEvent {
    public static class Register<T extends Item> {
        private final Registry<T> registry;

        public Register(Registry<T> registry) {
            this.registry = registry;
        }

        public Registry<T> getRegistry() {
            return registry;
        }
    }

    public static class Registry<T extends Item> extends LinkedHashMap<ResourceLocation, T> {
        @SafeVarargs
        public final void registerAll(T... entries) {
            // A null registry name becomes a map key here; Forge's registry throws on it.
            for (T entry : entries) put(entry.getRegistryName(), entry);
        }
    }
}
