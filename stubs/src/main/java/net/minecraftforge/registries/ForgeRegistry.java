// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: one registry per type.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Objects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ForgeRegistry<V> extends Registry<V> implements IForgeRegistry<V> {
    private final Class<?> type;

    public ForgeRegistry(Class<?> type) {
        this.type = type;
    }

    @Override
    public void register(V value) {
        // Only stores the value under its name, while Forge also checks whether the registry is
        // locked and whether the object is already registered.
        put(Objects.requireNonNull(((ForgeRegistryEntry<?>) value).getRegistryName(), "no registry name"), value);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public V getValue(ResourceLocation id) {
        return func_82594_a(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return func_177774_c(value);
    }

    @Override
    public Collection<V> getValues() {
        return values();
    }

    @Override
    public Class<?> getRegistrySuperType() {
        return type;
    }
}
