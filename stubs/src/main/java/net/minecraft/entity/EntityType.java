// Stand-in for the host class net.minecraft.entity.EntityType.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item");
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>("player");
    public static final EntityType<Entity> OTHER = new EntityType<>("other");

    private final String name;

    public EntityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
