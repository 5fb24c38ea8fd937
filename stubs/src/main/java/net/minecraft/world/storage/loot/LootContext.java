// Stand-in for the host class net.minecraft.world.storage.loot.LootContext: only its builder,
// which carries the world whose random the loot rolls with.
package net.minecraft.world.storage.loot;

import java.util.Random;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
    public static class Builder {
        private final ServerWorld world;

        public Builder(ServerWorld world) {
            this.world = world;
        }

        public Random getRandom() {
            return world.field_73012_v;
        }
    }
}
