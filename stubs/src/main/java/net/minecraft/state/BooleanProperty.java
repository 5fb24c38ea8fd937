// Stand-in for the host class net.minecraft.state.BooleanProperty.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

/**
 * Equality here is identity, while the host compares properties by name and values.
 */
public class BooleanProperty implements IProperty<Boolean> {
    private final String name;

    protected BooleanProperty(String name) {
        this.name = name;
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<Boolean> getAllowedValues() {
        return Arrays.asList(true, false);
    }
}
