// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface also declares containsKey and getEntries.
 */
public interface IForgeRegistry<V> {
    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    Collection<V> getValues();

    Class<?> getRegistrySuperType();
}
