// Stand-in for the host class net.minecraft.nbt.ByteNBT.
package net.minecraft.nbt;

/**
 * Unlike the host class, this stub does not extend NumberNBT, so it gives only the byte.
 */
public class ByteNBT implements INBT {
    private final byte value;

    public ByteNBT(byte value) {
        this.value = value;
    }

    public byte getByte() {
        return value;
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public String func_150285_a_() {
        return value + "b";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteNBT && ((ByteNBT) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
