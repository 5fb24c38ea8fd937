// Stand-in for the host class net.minecraft.util.registry.Registry: ids to entries and back.
package net.minecraft.util.registry;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Registry<T> {
    /** The same objects as ForgeRegistries.ITEMS and RECIPE_SERIALIZERS. */
    public static final Registry<Item> field_212630_s = new ForgeRegistry<>(Item.class);
    public static final Registry<IRecipeSerializer<?>> field_218368_I = new ForgeRegistry<>(IRecipeSerializer.class);

    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        if (value instanceof ForgeRegistryEntry && ((ForgeRegistryEntry<?>) value).getRegistryName() == null) {
            ((ForgeRegistryEntry<?>) value).setRegistryName(id);
        }
        registry.put(id, value);
        return value;
    }

    /** Registering an id that exists replaces its entry. */
    protected void put(ResourceLocation id, T value) {
        T old = byId.put(id, value);
        if (old != null) {
            byValue.remove(old);
        }
        byValue.put(value, id);
    }

    public ResourceLocation func_177774_c(T value) {
        // This lookup gives null for an unregistered entry; the host's item registry is defaulted
        // and gives air's id.
        return byValue.get(value);
    }

    public T func_82594_a(ResourceLocation id) {
        // The host's item registry gives air for an unknown id, not null.
        return byId.get(id);
    }

    public Collection<T> values() {
        return byId.values();
    }
}
