// Stand-in for the host class net.minecraft.tileentity.TileEntityType: the blocks that may hold a
// kind of tile entity.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Set<Block> validBlocks;

    public TileEntityType(Set<Block> validBlocks) {
        this.validBlocks = validBlocks;
    }

    public boolean isValidBlock(Block block) {
        return validBlocks.contains(block);
    }

    public static final class Builder<T extends TileEntity> {
        private final Set<Block> blocks;

        private Builder(Set<Block> blocks) {
            this.blocks = blocks;
        }

        /** The factory goes unused here: the block creates its tile entity. */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(new HashSet<>(Arrays.asList(validBlocks)));
        }

        /** The data fixer type goes unused here. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(blocks);
        }
    }
}
