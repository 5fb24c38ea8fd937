// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.GatherDataEvent: data generation.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks Forge's getExistingFileHelper; carries only the generator.
 */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
    }

    public DataGenerator getGenerator() {
        return generator;
    }
}
