// Stand-in for the host class net.minecraft.item.BlockItemUseContext: placing against the face
// of a block, into the position beside that face.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(World world, @Nullable PlayerEntity player, ItemStack stack, BlockPos clicked, Direction face) {
        super(world, player, stack, clicked, face);
    }

    public BlockPos func_195995_a() {
        return getClickedPos().func_177972_a(getFace());
    }
}
