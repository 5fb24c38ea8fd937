package com.ixdezo.redstopia.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does the host's part: loads the mod through the stand-in loader, runs the data generator into
 * the folder named on the command line, and prints what the mod registered and how many files
 * were written.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        Path output = Paths.get(args.length > 0 ? args[0] : "generated");
        System.out.println("Loaded mods: " + ModLoader.loadMods());
        ModLoader.gatherData(output);
        print("Blocks", ForgeRegistries.BLOCKS);
        print("Items", ForgeRegistries.ITEMS);
        print("Tile entity types", ForgeRegistries.TILE_ENTITIES);
        try (Stream<Path> files = Files.walk(output)) {
            System.out.println("Data files written to " + output + ": " + files.filter(Files::isRegularFile).count());
        }
    }

    /** The mod's own entries, and the vanilla ids it replaced. */
    private static <V> void print(String title, IForgeRegistry<V> registry) {
        System.out.println(title + ":");
        for (V value : registry.getValues()) {
            if (value.getClass().getName().startsWith("com.ixdezo.")
                    || "rainbowstone".equals(registry.getKey(value).func_110624_b())) {
                System.out.println("  " + registry.getKey(value) + " (" + value.getClass().getSimpleName() + ")");
            }
        }
    }
}
