// Stand-in for the host class net.minecraft.data.RecipeProvider: writes recipes and their advancements.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class RecipeProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void func_200398_a() throws IOException {
        Map<ResourceLocation, IFinishedRecipe> recipes = new LinkedHashMap<>();
        func_200404_a(recipe -> {
            // Recipes are gathered before any file is written, so a duplicate id writes nothing
            // here; the game writes each recipe as it arrives.
            if (recipes.putIfAbsent(recipe.func_200442_b(), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + recipe.func_200442_b());
            }
        });
        // The game also writes a root recipe advancement; this stub does not.
        Path data = generator.func_200391_b().resolve("data");
        for (IFinishedRecipe recipe : recipes.values()) {
            ResourceLocation id = recipe.func_200442_b();
            write(recipe.getRecipeJson(), data.resolve(id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"));
            JsonObject advancement = recipe.func_200440_c();
            if (advancement != null) {
                ResourceLocation advancementId = recipe.func_200443_d();
                write(advancement, data.resolve(advancementId.func_110624_b() + "/advancements/" + advancementId.func_110623_a() + ".json"));
            }
        }
    }

    private static void write(JsonObject json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
    }

    protected InventoryChangeTrigger.Instance func_200403_a(IItemProvider item) {
        return new InventoryChangeTrigger.Instance(item);
    }

    @Override
    public String func_200397_b() {
        return "Recipes";
    }
}
