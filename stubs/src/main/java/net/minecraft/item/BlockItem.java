// Stand-in for the host class net.minecraft.item.BlockItem: places its block as the host does,
// then posts Forge's BlockEvent.EntityPlaceEvent on the FORGE bus.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    @Override
    public String func_77658_a() {
        return block.getTranslationKey();
    }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        BlockState state = func_195945_b(context);
        if (state == null || !state.func_177230_c().func_196260_a(state, context.func_195991_k(), context.func_195995_a())
                || !func_195941_b(context, state)) {
            return ActionResultType.FAIL;
        }
        // Cancelling the event changes nothing here; in Forge it undoes the placement.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(context.func_195991_k(), context.func_195995_a(),
                context.func_195991_k().func_180495_p(context.func_195995_a()), context.getPlayer()));
        // Shrinks even for a creative player, unlike the game, which keeps the stack.
        context.func_195996_i().func_190920_e(context.func_195996_i().func_190916_E() - 1);
        return ActionResultType.SUCCESS;
    }

    protected BlockState func_195945_b(BlockItemUseContext context) {
        return block.func_196258_a(context);
    }

    protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
        return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
    }
}
