// Stand-in for Forge's mod loading (net.minecraftforge.fml.ModLoader): finds each mod by its
// META-INF/mods.toml on the class path, scans its classes, builds the @Mod class, registers the
// event subscribers, posts the registry events in the host's order filling the object holders
// after each, posts common and client setup, registers the Hwyla plugins, and runs data
// generation. Used by the example and the tests; it loads once per JVM.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import mcp.mobius.waila.Waila;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.WailaPlugin;
import net.minecraft.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static final Map<Field, ResourceLocation> HOLDERS = new LinkedHashMap<>();

    public static synchronized List<String> loadMods() {
        if (!MOD_IDS.isEmpty()) {
            return MOD_IDS;
        }
        try {
            Class.forName(IRecipeSerializer.class.getName(), true, ModLoader.class.getClassLoader());
            addVanillaHolders(Blocks.class);
            addVanillaHolders(Items.class);
            List<Class<?>> classes = new ArrayList<>();
            Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                // Only the first line starting with modId counts, so a mods.toml listing several
                // mods yields one id, whereas Forge reads every mods entry.
                MOD_IDS.add(modId(toml));
                classes.addAll(scan(toml));
            }
            // All mods share this one mod bus, whereas Forge gives each mod its own.
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
                // Forge also takes annotated fields of an unmarked class when their names carry a
                // namespace, and it fills a marked class's unannotated public static final fields
                // by field name, but here only annotated fields of marked classes are taken.
                ObjectHolder holder = c.getAnnotation(ObjectHolder.class);
                for (Field f : holder == null ? new Field[0] : c.getDeclaredFields()) {
                    ObjectHolder name = f.getAnnotation(ObjectHolder.class);
                    if (name != null) {
                        HOLDERS.put(f, name.value().contains(":") ? new ResourceLocation(name.value()) : new ResourceLocation(holder.value(), name.value()));
                    }
                }
            }
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.class)) {
                    // Forge builds each @Mod class before registering that mod's
                    // @EventBusSubscriber classes, but here every subscriber is already
                    // registered.
                    c.getDeclaredConstructor().newInstance();
                }
            }
            for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
                modBus.post(new RegistryEvent.Register<>(registry));
                fillHolders();
            }
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(WailaPlugin.class)) {
                    ((IWailaPlugin) c.getDeclaredConstructor().newInstance()).register(Waila.INSTANCE);
                }
            }
            return MOD_IDS;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    /** Posts GatherDataEvent with a generator writing into the folder, then runs it. */
    public static DataGenerator gatherData(Path output) throws IOException {
        loadMods();
        DataGenerator generator = new DataGenerator(output);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
        generator.func_200392_c();
        return generator;
    }

    private static String modId(URL toml) throws IOException {
        try (Stream<String> lines = new java.io.BufferedReader(new java.io.InputStreamReader(toml.openStream())).lines()) {
            return lines.map(String::trim).filter(l -> l.startsWith("modId")).map(l -> l.replaceAll(".*=\\s*\"(.*)\".*", "$1"))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No modId in " + toml));
        }
    }

    private static List<Class<?>> scan(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names;
        if ("jar".equals(toml.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                names = jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).collect(Collectors.toList());
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(n -> n.endsWith(".class")).collect(Collectors.toList());
            }
        }
        Collections.sort(names);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
        }
        return classes;
    }

    private static void addVanillaHolders(Class<?> c) throws IllegalAccessException {
        for (Field f : c.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof ForgeRegistryEntry) {
                HOLDERS.put(f, ((ForgeRegistryEntry<?>) f.get(null)).getRegistryName());
            }
        }
    }

    /** Fills each holder whose registry has its id; static final fields are set as Forge does. */
    private static void fillHolders() throws ReflectiveOperationException {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Map.Entry<Field, ResourceLocation> holder : HOLDERS.entrySet()) {
            Field f = holder.getKey();
            for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
                Object value = registry.getRegistrySuperType().isAssignableFrom(f.getType()) ? registry.getValue(holder.getValue()) : null;
                if (f.getType().isInstance(value)) {
                    Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
                    unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
                }
            }
        }
    }
}
