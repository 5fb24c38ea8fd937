/*
 * Turns four dropped dusts of distinct colours into four rainbow dust when they lie inside one of
 * two blocks. Each update of a dropped stack of this item runs onEntityItemUpdate, which checks
 * the block at the entity, collects qualifying item entities in that block space, and then either
 * draws particles when field_72995_K is set or takes one item from each of four stacks and drops
 * the rainbow dust.
 */
package com.ixdezo.redstopia.items;

import com.ixdezo.redstopia.items.base.MColoredNamedBlockItem;
import com.ixdezo.redstopia.items.interfaces.IColoredItem;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ColoredStoneDust extends MColoredNamedBlockItem {
    /**
     * Number of distinct colours needed, and also the number of rainbow dust produced.
     */
    private static final int RECIPE_IN = 4;

    private Random random = new Random();

    public ColoredStoneDust(Item.Properties properties) {
        super(RBlocks.COLOR_STONE_DUST_WIRE, properties);
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack itemStackIn, ItemEntity itemEntityIn) {
        World world = itemEntityIn.field_70170_p;
        Vec3d pos = itemEntityIn.func_213303_ch();
        MColor color = IColoredItem.getColor(itemStackIn);

        BlockPos blockPos = itemEntityIn.func_180425_c();
        BlockState blockState = world.func_180495_p(blockPos);
        Block block = blockState.func_177230_c();

        // Either of these two blocks triggers the recipe, the cauldron only while its
        // CauldronBlock property is above zero.
        if (block == Blocks.field_150355_j || (block == Blocks.field_150383_bp && blockState.func_177229_b(CauldronBlock.field_176591_a) > 0)) {
            // The query box is the single block space at blockPos, so the updating entity itself
            // is included; the cast in the loop assumes every returned entity is an ItemEntity.
            Collection<? extends Entity> entities = world.func_217394_a(itemEntityIn.func_200600_R(),
                    new AxisAlignedBB(blockPos), t -> true);

            int validItems = 0;
            HashSet<MColor> colors = new HashSet<>();
            HashMap<ItemEntity, ItemStack> validEntities = new HashMap<>();

            for (Entity entity: entities) {
                ItemEntity itemEntity = (ItemEntity) entity;
                ItemStack itemStack = itemEntity.func_92059_d();
                MColor itemColor;

                // Only this item and vanilla redstone count; redstone always counts as red.
                if (itemStack.func_77973_b() == this)
                    itemColor = IColoredItem.getColor(itemStack);
                else if (itemStack.func_77973_b() == Items.field_151137_ax)
                    itemColor = MColor.RED;
                else
                    continue;

                // A colour counts once: two red dust stacks, or red dust plus redstone, fill only
                // one of the four slots.
                if (colors.contains(itemColor))
                    continue;

                colors.add(itemColor);
                validEntities.put(itemEntity, itemStack);
                // Stops at four, so with five colours present the first four in iteration order
                // are used.
                if (++validItems == RECIPE_IN)
                    break;
            }

            if (validItems == RECIPE_IN) {

                // spawnParticles is client-only, so this branch only draws particles in the
                // updating stack's own colour and consumes nothing.
                if (world.field_72995_K) {
                    spawnParticles(world, color.getRenderColor(), pos, random);
                    return false;
                }

                // Remove used items
                for (ItemEntity itemEntity: validEntities.keySet()) {
                    ItemStack itemStack = validEntities.get(itemEntity);
                    itemStack.func_190920_e(itemStack.func_190916_E() - 1);
                }

                // Output count equals RECIPE_IN, so four inputs give four rainbow dust at the
                // updating entity's position.
                ItemStack rainbowStack = new ItemStack(RItems.RAINBOW_STONE_DUST, RECIPE_IN);
                world.func_217376_c(new ItemEntity(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), rainbowStack));
            }
        }
        // Returns false in every path, which lets Forge carry on with the normal item-entity
        // update.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public void spawnParticles(World worldIn, Color color, Vec3d pos, Random rand) {
        // x and z get 0.5 plus jitter: nextFloat in [0,1) minus 0.5, times 0.2, gives an offset in
        // [-0.1, 0.1).
        double x = pos.func_82615_a() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;
        double y = (float)pos.func_82617_b() + 0.0625F;
        double z = pos.func_82616_c() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2D;

        // Colour channels are scaled to 0..1, so 255 becomes 1.0 and 128 about 0.502.
        worldIn.func_195594_a(new RedstoneParticleData(color.getRed() / 255.0F,
                color.getGreen() / 255.0F, color.getBlue() / 255.0F, 1.0F), x, y, z, 0, 0, 0);
    }
}
