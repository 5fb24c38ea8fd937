/*
 * Generates recipes for the coloured stone items at data-generation time. For every colour id it
 * emits block, torch and dust recipes keyed on a colour byte written into one shared CompoundNBT,
 * plus dye recipes from makeDyeable that recolour the mod's items or turn other items into
 * coloured ones. After the loop the byte is fixed to red for conversions between vanilla items and
 * red coloured items. dyes must be filled before makeDyeable runs, which func_200404_a does first.
 */
package com.ixdezo.redstopia.recipes;

import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public class RainbowStoneRecipeProvider extends RecipeProvider {
    /**
     * Indexed directly by colour id in makeDyeable, so its sixteen entries must follow colour id
     * order and every id from getMinID to getMaxID must lie in 0..15.
     */
    private static Item[] dyes;

    public RainbowStoneRecipeProvider(DataGenerator generatorIn) {
        super(generatorIn);
    }

    @Override
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
        dyes = new Item[]{Items.field_222069_lA, Items.field_196108_bd, Items.field_196110_be, Items.field_196112_bf, Items.field_222081_ls, Items.field_196116_bh, Items.field_196118_bi, Items.field_196120_bj, Items.field_196122_bk, Items.field_196124_bl, Items.field_196126_bm, Items.field_222083_lx, Items.field_222085_ly, Items.field_222079_lj, Items.field_222078_li, Items.field_222086_lz};

        // One tag object is reused: each iteration overwrites its colour byte, and builders are
        // handed nbt.func_150285_a_() for the result.
        CompoundNBT nbt = new CompoundNBT();
        for (int i = MColor.getMinID(); i <= MColor.getMaxID(); i++) {
            nbt.func_74774_a(MColor.TAG_NAME, (byte) i);
            // The lambda rebuilds an ingredient stack's colour from the tag byte, so nine dust of
            // colour i make one block of colour i.
            MShapedRecipeBuilder.shapedRecipe(RBlocks.COLOR_STONE_BLOCK, 1, nbt.func_150285_a_()).key('#', RItems.COLOR_STONE_DUST, nbt, (stack, tag) -> IColoredItem.setColor(stack, MColor.fromID(tag.func_74771_c(MColor.TAG_NAME)))).patternLine("###").patternLine("###").patternLine("###").addCriterion("has_color_stone_dust", func_200403_a(RItems.COLOR_STONE_DUST)).setGroup("color_stone_block").build(consumer);
            MShapedRecipeBuilder.shapedRecipe(RBlocks.COLOR_STONE_TORCH, 1, nbt.func_150285_a_()).key('#', RItems.COLOR_STONE_DUST, nbt, (stack, tag) -> IColoredItem.setColor(stack, MColor.fromID(tag.func_74771_c(MColor.TAG_NAME)))).key('I', Items.field_151055_y).patternLine("#").patternLine("I").addCriterion("has_color_stone_dust", this.func_200403_a(RItems.COLOR_STONE_DUST)).setGroup("color_stone_torch").build(consumer);
            // Reverses the block recipe above: one block gives nine dust of its colour.
            MShapelessRecipeBuilder.shapelessRecipe(RItems.COLOR_STONE_DUST, 9, nbt.func_150285_a_()).addIngredient(RBlocks.COLOR_STONE_BLOCK, nbt, (stack, tag) -> IColoredItem.setColor(stack, MColor.fromID(tag.func_74771_c(MColor.TAG_NAME)))).addCriterion("has_color_stone_block", func_200403_a(RItems.COLOR_STONE_BLOCK)).setGroup("color_stone_dust").build(consumer);

            // Fifteen recipes per colour id: three above plus two from each of these six calls.
            // For i = 3, eight items around dyes[3] give eight with colour byte 3.
            makeDyeable(consumer, RBlocks.COLOR_STONE_TORCH, i, nbt, "color_stone_torch", "has_color_stone_torch", RItems.COLOR_STONE_TORCH);
            makeDyeable(consumer, RItems.COLOR_STONE_DUST, i, nbt, "color_stone_dust", "has_color_stone_dust", RItems.COLOR_STONE_DUST);
            makeDyeable(consumer, RBlocks.COLOR_STONE_BLOCK, i, nbt, "color_stone_block", "has_color_stone_block", RItems.COLOR_STONE_BLOCK);


            // Here input and output differ, so dyeing converts the first item into the coloured
            // item of colour i.
            makeDyeable(consumer, Blocks.field_150429_aA, RBlocks.COLOR_STONE_TORCH, i, nbt, "color_stone_torch", "has_redstone_torch", Items.field_221764_cr);
            makeDyeable(consumer, Items.field_151137_ax, RItems.COLOR_STONE_DUST, i, nbt, "color_stone_dust", "has_redstone", Items.field_151137_ax);
            makeDyeable(consumer, Blocks.field_150451_bX, RBlocks.COLOR_STONE_BLOCK, i, nbt, "color_stone_block", "has_redstone_block", Items.field_221858_em);
        }

        // Everything below uses only red.
        nbt.func_74774_a(MColor.TAG_NAME, (byte) MColor.RED.getID());

        // One Items.field_151137_ax gives one red dust, the reverse of the recipe that follows.
        MShapelessRecipeBuilder.shapelessRecipe(RItems.COLOR_STONE_DUST, 1, nbt.func_150285_a_()).addIngredient(Items.field_151137_ax).addCriterion("has_redstone", func_200403_a(Items.field_151137_ax)).setGroup("color_stone_dust").build(consumer);


        // Only red dust and torches convert back.
        MShapelessRecipeBuilder.shapelessRecipe(Items.field_151137_ax, 1).addIngredient(RItems.COLOR_STONE_DUST, nbt, (stack, tag) -> IColoredItem.setColor(stack, MColor.fromID(tag.func_74771_c(MColor.TAG_NAME)))).addCriterion("has_color_stone_dust", func_200403_a(RItems.COLOR_STONE_DUST)).setGroup("redstone").build(consumer);
        MShapelessRecipeBuilder.shapelessRecipe(Items.field_221764_cr, 1).addIngredient(RItems.COLOR_STONE_TORCH, nbt, (stack, tag) -> IColoredItem.setColor(stack, MColor.fromID(tag.func_74771_c(MColor.TAG_NAME)))).addCriterion("has_color_stone_torch", func_200403_a(RItems.COLOR_STONE_TORCH)).setGroup("redstone_torch").build(consumer);

        // Gives a red torch from Items.field_221764_cr, reversing the recipe just above.
        MShapelessRecipeBuilder.shapelessRecipe(RItems.COLOR_STONE_TORCH, 1, nbt.func_150285_a_()).addIngredient(Items.field_221764_cr).addCriterion("has_redstone_torch", func_200403_a(Items.field_221764_cr)).setGroup("color_stone_torch").build(consumer);
    }


    @Override
    public String func_200397_b() {
        return "RainbowStone Recipes";
    }

    /**
     * Recolours an item into itself: input and output are the same provider.
     */
    private void makeDyeable(Consumer<IFinishedRecipe> consumer, IItemProvider toDye, int dyeIndex, CompoundNBT nbt, String groupName, String criterionName, IItemProvider criterionItem) {
        makeDyeable(consumer, toDye, toDye, dyeIndex, nbt, groupName, criterionName, criterionItem);
    }

    /**
     * Emits two recipes sharing group and criterion: eight inputs around the dye give eight dyed,
     * and one input plus the dye uses the builder form with no count given.
     */
    private void makeDyeable(Consumer<IFinishedRecipe> consumer, IItemProvider toDye, IItemProvider dyed, int dyeIndex, CompoundNBT nbt, String groupName, String criterionName, IItemProvider criterionItem) {
        MShapedRecipeBuilder.shapedRecipe(dyed, 8, nbt.func_150285_a_())
                .key('#', toDye)
                .key('D', dyes[dyeIndex])
                .patternLine("###")
                .patternLine("#D#")
                .patternLine("###")
                .setGroup(groupName)
                .addCriterion(criterionName, this.func_200403_a(criterionItem))
                .build(consumer);

        MShapelessRecipeBuilder.shapelessRecipe(dyed, nbt.func_150285_a_())
                .addIngredient(toDye)
                .addIngredient(dyes[dyeIndex])
                .setGroup(groupName)
                .addCriterion(criterionName, func_200403_a(criterionItem))
                .build(consumer);
    }
}
