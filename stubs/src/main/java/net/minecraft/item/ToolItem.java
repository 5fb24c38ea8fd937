// Stand-in for the host class net.minecraft.item.ToolItem.
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;

public class ToolItem extends Item {
    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Properties properties) {
        // All arguments but the properties are ignored.
        super(properties);
    }
}
