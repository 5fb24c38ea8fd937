// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry: an entry's own id.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    public final V setRegistryName(ResourceLocation name) {
        // A name can be replaced here, while Forge throws once a name is already set.
        this.registryName = name;
        return self();
    }

    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    public final V setRegistryName(String namespace, String path) {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @SuppressWarnings("unchecked")
    private V self() {
        return (V) this;
    }
}
