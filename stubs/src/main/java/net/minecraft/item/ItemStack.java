// Stand-in for the host class net.minecraft.item.ItemStack.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;

public final class ItemStack {
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item.func_199767_j();
        this.count = count;
    }

    /** Air once the stack is used up, as the host's. */
    public Item func_77973_b() {
        return count <= 0 ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        return func_77973_b() == Items.field_190931_a;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(@Nullable CompoundNBT tag) {
        this.tag = tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    /**
     * Only the item's name here; the host's stack first uses a custom name stored in its display
     * tag.
     */
    public ITextComponent func_200301_q() {
        return func_77973_b().func_200295_i(this);
    }
}
