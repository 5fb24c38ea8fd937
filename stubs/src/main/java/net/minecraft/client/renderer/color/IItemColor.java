// Stand-in for the host interface net.minecraft.client.renderer.color.IItemColor: the tint of an
// item stack.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
