/*
 * Block item whose colour is stored on the stack through IColoredItem. On placement it writes the
 * stack's colour id into the block state's colour property. It fills its own tab with one stack
 * per MColor value. Its display name comes from the translation key, with the colour description
 * as the format argument.
 */
package com.ixdezo.redstopia.items;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemColorStoneBlock extends BlockItem implements IColoredItem {

  public ItemColorStoneBlock(Block block, Item.Properties properties) {
    super(block, properties);
  }

  @Override
  protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
    ItemStack itemStack = context.func_195996_i();
    // Only the colour property of the given state is replaced, so the other placement properties
    // are kept. The method returns the world's result for writing the state at the context's
    // position.
    return context.func_195991_k().func_175656_a(
      context.func_195995_a(),
      state.func_206870_a(MProperties.PROPERTY_COLOR, IColoredItem.getColor(itemStack).getID())
    );
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> subItems) {
    // Other tabs receive nothing, so the colour variants appear only in this item's own tab.
    if(tab != func_77640_w()) return;
    for (MColor color : MColor.values()) {
      ItemStack subItemStack = new ItemStack(this, 1);
      IColoredItem.setColor(subItemStack, color);
      subItems.add(subItemStack);
    }
  }

  @Override
  public ITextComponent func_200295_i(ItemStack stack) {
    String colorText = IColoredItem.getColor(stack).getDescription();

    return new TranslationTextComponent(func_77667_c(stack), colorText);
  }

  @Override
  public Item getItem() {
    return this;
  }
}
