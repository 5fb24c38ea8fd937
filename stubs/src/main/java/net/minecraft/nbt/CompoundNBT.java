// Stand-in for the host class net.minecraft.nbt.CompoundNBT: named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public void func_74774_a(String key, byte value) {
        tags.put(key, new ByteNBT(value));
    }

    public byte func_74771_c(String key) {
        INBT tag = tags.get(key);
        return tag instanceof ByteNBT ? ((ByteNBT) tag).getByte() : 0;
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    public byte func_150299_b(String key) {
        INBT tag = tags.get(key);
        return tag == null ? 0 : tag.getId();
    }

    public INBT func_74781_a(String key) {
        return tags.get(key);
    }

    /**
     * Entries are shared with the copy, not copied one by one as in the host's compound.
     */
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public String func_150285_a_() {
        // Keys come out in insertion order; the host keeps its tags in a hash map, so its order
        // may differ.
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue().func_150285_a_())
                .collect(Collectors.joining(",", "{", "}"));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
