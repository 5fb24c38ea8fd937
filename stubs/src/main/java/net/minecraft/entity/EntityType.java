// Stand-in for the host class net.minecraft.entity.EntityType.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>();
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>();
    /**
     * OTHER has no counterpart in the game.
     */
    public static final EntityType<Entity> OTHER = new EntityType<>();
}
