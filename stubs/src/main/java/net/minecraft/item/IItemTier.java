// Stand-in for the host interface net.minecraft.item.IItemTier: a tool material.
package net.minecraft.item;

public interface IItemTier {
}
