/*
 * Generates the colored-stone crafting recipes for all sixteen color ids during data generation.
 * func_200404_a loops over ids 0 to 15 and writes each id into one shared compound as the byte
 * "color". The compound's string form becomes the result NBT, so every recipe built in that pass
 * produces items of that color. For each id it adds dust-to-block and block-to-dust recipes and a
 * torch recipe. Through makeDyeable it also adds dye recipes that recolor or convert items with
 * the dye at the same index in dyes. After the loop the compound is fixed at id 14 for four
 * recipes that link the colored dust and torch with vanilla items.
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
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public class RainbowStoneRecipeProvider extends RecipeProvider {

    /**
     * Dye items indexed by color id; makeDyeable reads this array, so it must be filled first,
     * which func_200404_a does before its loop.
     */
    private static Item[] dyes;

    public RainbowStoneRecipeProvider(DataGenerator generatorIn) {
        super(generatorIn);
    }

    @Override
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
        // Sixteen entries, one per loop index 0 to 15, so dyes[i] pairs each color id with one
        // dye.
        dyes = new Item[]{
                Items.field_222069_lA,
                Items.field_196108_bd,
                Items.field_196110_be,
                Items.field_196112_bf,
                Items.field_222081_ls,
                Items.field_196116_bh,
                Items.field_196118_bi,
                Items.field_196120_bj,
                Items.field_196122_bk,
                Items.field_196124_bl,
                Items.field_196126_bm,
                Items.field_222083_lx,
                Items.field_222085_ly,
                Items.field_222079_lj,
                Items.field_222078_li,
                Items.field_222086_lz,
        };

        // One compound is reused for every recipe in this method; each builder call reads its
        // current state, so the "color" byte must be set before the calls of that pass.
        CompoundNBT nbt = new CompoundNBT();

        for(int i = 0; i <= 15; i++) {
            // Overwrites the previous color: for i = 3 the compound becomes {color:3b}, and every
            // result string below carries color 3.
            nbt.func_74774_a("color", (byte)i);
            nbt.func_150285_a_();

            // Nine dust of the current color in a 3x3 grid make one block of that color; the
            // ingredient stack is colored by reading the byte back from the compound and mapping
            // it through MColor.fromID.
            MShapedRecipeBuilder.shapedRecipe(RBlocks.COLOR_STONE_BLOCK, 1, nbt.func_150285_a_())
                                .key('#', RItems.COLOR_STONE_DUST, nbt,
                                     (itemStack, nbt1) -> IColoredItem.setColor(itemStack, MColor.fromID(nbt1.func_74771_c("color"))))
                                .patternLine("###")
                                .patternLine("###")
                                .patternLine("###")
                                .addCriterion("has_color_stone_dust", func_200403_a(RItems.COLOR_STONE_DUST))
                                .setGroup("color_stone_block")
                                .build(consumer);

            // Dust of the current color placed above the item keyed 'I' gives one torch of that
            // color.
            MShapedRecipeBuilder.shapedRecipe(RBlocks.COLOR_STONE_TORCH, 1, nbt.func_150285_a_())
                                .key('#', RItems.COLOR_STONE_DUST, nbt,
                                     (itemStack, nbt1) -> IColoredItem.setColor(itemStack, MColor.fromID(nbt1.func_74771_c("color"))))
                                .key('I', Items.field_151055_y)
                                .patternLine("#")
                                .patternLine("I")
                                .addCriterion("has_color_stone_dust", func_200403_a(RItems.COLOR_STONE_DUST))
                                .setGroup("color_stone_torch")
                                .build(consumer);

            // Reverse of the block recipe: one colored block gives nine dust of the same color.
            // The result id repeats for every color, so MShapelessRecipeBuilder appends a numbered
            // suffix to keep each recipe distinct.
            MShapelessRecipeBuilder.shapelessRecipe(RItems.COLOR_STONE_DUST, 9, nbt.func_150285_a_())
                                   .addIngredient(RBlocks.COLOR_STONE_BLOCK, nbt,
                                        (itemStack, nbt1) -> IColoredItem.setColor(itemStack, MColor.fromID(nbt1.func_74771_c("color"))))
                                   .addCriterion("has_color_stone_block", func_200403_a(RItems.COLOR_STONE_BLOCK))
                                   .setGroup("color_stone_dust")
                                   .build(consumer);


            // Recolor recipes: each of these three passes its own item type as both source and
            // result, so the torch, dust or block plus dyes[i] yields that item in color i.
            this.makeDyeable(consumer, RBlocks.COLOR_STONE_TORCH, i, nbt, "color_stone_torch", "has_color_stone_torch", RItems.COLOR_STONE_TORCH);
            this.makeDyeable(consumer, RItems.COLOR_STONE_DUST, i, nbt, "color_stone_dust", "has_color_stone_dust", RItems.COLOR_STONE_DUST);
            this.makeDyeable(consumer, RBlocks.COLOR_STONE_BLOCK, i, nbt, "color_stone_block", "has_color_stone_block", RItems.COLOR_STONE_BLOCK);
            // Conversion recipes: these three pass a separate source item, turning the items tied
            // to the has_redstone_torch, has_redstone and has_redstone_block criteria into the
            // colored torch, dust and block of color i.
            this.makeDyeable(consumer, Blocks.field_150429_aA, RBlocks.COLOR_STONE_TORCH, i, nbt, "color_stone_torch", "has_redstone_torch", Items.field_221764_cr);
            this.makeDyeable(consumer, Items.field_151137_ax, RItems.COLOR_STONE_DUST, i, nbt, "color_stone_dust", "has_redstone", Items.field_151137_ax);
            this.makeDyeable(consumer, Blocks.field_150451_bX, RBlocks.COLOR_STONE_BLOCK, i, nbt, "color_stone_block", "has_redstone_block", Items.field_221858_em);
        }

        // Fixes the color at 14 for the remaining four recipes; their ingredient stacks are
        // colored when each recipe is built, so only color-14 items take part.
        nbt.func_74774_a("color", (byte)14);
        // One item of the has_redstone criterion gives one color-14 dust.
        MShapelessRecipeBuilder.shapelessRecipe(RItems.COLOR_STONE_DUST, 1, nbt.func_150285_a_())
                               .addIngredient(Items.field_151137_ax)
                               .addCriterion("has_redstone", func_200403_a(Items.field_151137_ax))
                               .setGroup("color_stone_dust")
                               .build(consumer);

        // The reverse: only dust whose color is MColor.fromID(14) turns back into the plain item,
        // with no result NBT.
        MShapelessRecipeBuilder.shapelessRecipe(Items.field_151137_ax, 1)
                               .addIngredient(RItems.COLOR_STONE_DUST, nbt,
                                              (itemStack, nbt1) -> IColoredItem.setColor(itemStack, MColor.fromID(nbt1.func_74771_c("color"))))
                               .addCriterion("has_color_stone_dust", func_200403_a(RItems.COLOR_STONE_DUST))
                               .setGroup("redstone")
                               .build(consumer);

        // A color-14 torch likewise converts back, and the next recipe goes the other way.
        MShapelessRecipeBuilder.shapelessRecipe(Items.field_221764_cr, 1)
                               .addIngredient(RItems.COLOR_STONE_TORCH, nbt,
                                              (itemStack, nbt1) -> IColoredItem.setColor(itemStack, MColor.fromID(nbt1.func_74771_c("color"))))
                               .addCriterion("has_color_stone_torch", func_200403_a(RItems.COLOR_STONE_TORCH))
                               .setGroup("redstone_torch")
                               .build(consumer);

        MShapelessRecipeBuilder.shapelessRecipe(RItems.COLOR_STONE_TORCH, 1, nbt.func_150285_a_())
                               .addIngredient(Items.field_221764_cr)
                               .addCriterion("has_redstone_torch", func_200403_a(Items.field_221764_cr))
                               .setGroup("color_stone_torch")
                               .build(consumer);
    }

    @Override
    public String func_200397_b() {
        // Label reported to the data generator for this provider.
        return "RainbowStone Recipes";
    }

    /**
     * Recolors an item in place by using toDye as both source and result.
     */
    private void makeDyeable(Consumer<IFinishedRecipe> consumer, IItemProvider toDye, int dyeIndex, CompoundNBT nbt, String groupName, String criterionName, IItemProvider criterionItem) {
        this.makeDyeable(consumer, toDye, toDye, dyeIndex, nbt, groupName, criterionName, criterionItem);
    }

    private void makeDyeable(Consumer<IFinishedRecipe> consumer, IItemProvider toDye, IItemProvider dyed, int dyeIndex, CompoundNBT nbt, String groupName, String criterionName, IItemProvider criterionItem) {
        // Eight source items around one dye give eight of the result in the current color; the
        // shared group makes the recipe book show it together with the shapeless version below.
        MShapedRecipeBuilder.shapedRecipe(dyed, 8, nbt.func_150285_a_())
                            .key('#', toDye)
                            .key('D', dyes[dyeIndex])
                            .patternLine("###")
                            .patternLine("#D#")
                            .patternLine("###")
                            .setGroup(groupName)
                            .addCriterion(criterionName, func_200403_a(criterionItem))
                            .build(consumer);

        // Single-item version: one source item plus the dye gives one dyed item, because
        // shapelessRecipe(dyed, nbt) defaults the count to 1.
        MShapelessRecipeBuilder.shapelessRecipe(dyed, nbt.func_150285_a_())
                               .addIngredient(toDye)
                               .addIngredient(dyes[dyeIndex])
                               .setGroup(groupName)
                               .addCriterion(criterionName, func_200403_a(criterionItem))
                               .build(consumer);
    }
}
