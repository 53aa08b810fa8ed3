// Stand-in for Minecraft's namespaced id.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String namespace, String path) {
        // No character check; Minecraft throws on invalid ids.
        id = namespace + ":" + path;
    }

    public boolean equals(Object o) {
        return o instanceof ResourceLocation && id.equals(((ResourceLocation) o).id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return id;
    }
}
