// Stand-in for the host class net.minecraft.block.BlockState: a block and its property values.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class BlockState {
    private final Block block;
    private final ImmutableMap<IProperty<?>, Comparable<?>> values;

    public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        }
        @SuppressWarnings("unchecked")
        T t = (T) value;
        return t;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + block);
        }
        if (!property.getAllowedValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
        }
        Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        ImmutableMap.Builder<IProperty<?>, Comparable<?>> ordered = ImmutableMap.builder();
        values.keySet().forEach(p -> ordered.put(p, changed.get(p)));
        // Each call builds a new BlockState, even when the value is unchanged; Minecraft hands
        // back one shared instance from its table, so states here must be compared with equals
        // rather than ==.
        return new BlockState(block, ordered.build());
    }

    public boolean func_200015_d(IBlockReader world, BlockPos pos) {
        return block.isSolid(this);
    }

    public void func_196948_b(IWorld world, BlockPos pos, int flags) {
        block.func_196248_b(this, world, pos, flags);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + values.hashCode();
    }
}
