// Stand-in for the host class net.minecraft.entity.item.ItemEntity: a dropped stack. Each tick
// gives its item Forge's onEntityItemUpdate; an empty stack's entity is removed.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    @Override
    public void tick() {
        if (!stack.func_190926_b() && stack.func_77973_b().onEntityItemUpdate(stack, this)) {
            return;
        }
        if (stack.func_190926_b()) {
            field_70170_p.removeEntity(this);
        }
    }
}
