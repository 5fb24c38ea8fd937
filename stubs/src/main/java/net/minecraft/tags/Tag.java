// Stand-in for the host class net.minecraft.tags.Tag: a named set of entries.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import net.minecraft.util.ResourceLocation;

public class Tag<T> {
    private final ResourceLocation id;
    private final Collection<T> values;

    /**
     * Keeps duplicate values, unlike the host's set built from tag entries.
     */
    public Tag(ResourceLocation id, Collection<T> values) {
        this.id = id;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    public ResourceLocation getId() {
        return id;
    }

    public Collection<T> getAllElements() {
        return values;
    }
}
