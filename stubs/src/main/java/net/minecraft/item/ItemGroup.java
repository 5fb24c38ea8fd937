// Stand-in for the host class net.minecraft.item.ItemGroup: a creative tab.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraft.util.registry.Registry;

public abstract class ItemGroup {
    public static final ItemGroup field_78028_d = new ItemGroup("redstone") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Items.field_151137_ax);
        }
    };

    private final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public String func_200300_c() {
        return label;
    }

    public abstract ItemStack func_78016_d();

    /** Every registered item adds its entries for this tab, in registry order. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : Registry.field_212630_s.values()) {
            item.func_150895_a(this, items);
        }
    }
}
