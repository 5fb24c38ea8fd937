// Stand-in for the host interface net.minecraft.nbt.INBT: a tag.
package net.minecraft.nbt;

public interface INBT {
    byte getId();

    String func_150285_a_();
}
