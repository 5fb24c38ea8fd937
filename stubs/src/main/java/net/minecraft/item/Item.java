// Stand-in for the host class net.minecraft.item.Item, with the hooks Forge adds.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private final ItemGroup group;

    /**
     * Keeps only the tab, not the game's stack size or durability.
     */
    public Item(Properties properties) {
        this.group = properties.group;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public ItemGroup func_77640_w() {
        return group;
    }

    protected String func_195935_o() {
        ResourceLocation id = getRegistryName();
        return "item." + id.func_110624_b() + "." + id.func_110623_a();
    }

    public String func_77658_a() {
        return func_195935_o();
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent(func_77667_c(stack));
    }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Only the item's own tab matches here; in the game the search tab lists the item too.
        if (group == this.group) {
            items.add(new ItemStack(this));
        }
    }

    /** Called by an item entity each tick; true stops the entity's own update. */
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        return false;
    }

    public static class Properties {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
