// Stand-in for the host class net.minecraft.block.RedstoneOreBlock: its loot table drops 4 or 5
// redstone.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.storage.loot.LootContext;

public class RedstoneOreBlock extends Block {
    public RedstoneOreBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Silk touch and fortune change nothing here, unlike the game's loot table.
        return Collections.singletonList(new ItemStack(Items.field_151137_ax, 4 + builder.getRandom().nextInt(2)));
    }
}
