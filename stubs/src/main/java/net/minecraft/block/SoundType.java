// Stand-in for the host class net.minecraft.block.SoundType.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType();
    public static final SoundType field_185852_e = new SoundType();
}
