// Stand-in for the host class net.minecraft.state.StateContainer: a block's properties.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
        ImmutableMap.Builder<IProperty<?>, Comparable<?>> values = ImmutableMap.builder();
        for (IProperty<?> property : properties) {
            values.put(property, property.getAllowedValues().iterator().next());
        }
        this.baseState = factory.apply(owner, values.build());
    }

    public S getBaseState() {
        return baseState;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            for (IProperty<?> property : added) {
                // Duplicates are found by identity here; the host rejects a repeated name and also
                // checks names and needs two values or more.
                if (properties.contains(property)) {
                    throw new IllegalArgumentException("Duplicate property " + property.getName());
                }
                properties.add(property);
            }
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
