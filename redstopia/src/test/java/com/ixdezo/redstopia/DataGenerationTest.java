/*
 * Runs the mod's data generation once into a temporary directory, parses each generated recipe
 * file under the rainbowstone recipes folder into a shared list, and checks the results. The tests
 * read the static output path and recipe list filled by generate, so they rely on @BeforeClass
 * having run first. The checks cover per-colour recipe counts, one advancement file per recipe,
 * the id each sample advancement rewards and unlocks on, an NBT ingredient that accepts only its
 * own colour, and a shaped recipe builder that refuses patterns and keys that disagree.
 */
package com.ixdezo.redstopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdezo.redstopia.recipes.MShapedRecipeBuilder;
import com.ixdezo.redstopia.registries.RItems;
import com.ixdezo.redstopia.tags.MColor;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.ModLoader;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataGenerationTest {
    /**
     * Root of the generated tree. It is set once in generate, and every path the tests check is
     * resolved below it.
     */
    static Path output;
    /**
     * Parsed recipe JSON shared by all tests. Only generate adds to it, one entry per regular file
     * found under the rainbowstone recipes folder.
     */
    static List<JsonObject> recipes = new ArrayList<>();

    @BeforeClass
    public static void generate() throws IOException {
        // A fresh temporary directory for each run, so files left by an earlier run cannot inflate
        // the counts.
        output = Files.createTempDirectory("datagen");
        ModLoader.gatherData(output);
        // Files.walk also descends into subfolders, so nested recipe files are counted too. The
        // filter drops the directory entries the walk yields.
        try (Stream<Path> files = Files.walk(output.resolve("data/rainbowstone/recipes"))) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    // Each file must hold a JSON object; getAsJsonObject throws otherwise, and
                    // that fails the whole class setup.
                    recipes.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        }
    }

    /**
     * Counts the recipes whose type, result item and result nbt string all match. The nbt must
     * read exactly "{color:" + color + "b}", so colour 5 matches only "{color:5b}". Because &&
     * short-circuits, the nbt field is read only for recipes whose type and item already match;
     * such a recipe without an nbt entry throws instead of being skipped.
     */
    static long count(String type, String result, int color) {
        return recipes.stream().filter(r -> r.get("type").getAsString().equals(type)
                && r.getAsJsonObject("result").get("item").getAsString().equals(result)
                && r.getAsJsonObject("result").get("nbt").getAsString().equals("{color:" + color + "b}")).count();
    }

    @Test
    public void everyColourHasItsRecipesAndAdvancements() throws IOException {
        // Colour ids 0 to 15, one pass per colour.
        for (int color = 0; color < 16; color++) {
            assertEquals(3, count("minecraft:crafting_shaped", "rainbowstone:color_stone_block", color));
            assertEquals(3, count("minecraft:crafting_shaped", "rainbowstone:color_stone_torch", color));
            assertEquals(2, count("minecraft:crafting_shaped", "rainbowstone:color_stone_dust", color));
            // colour 14 (red) also comes from one redstone
            assertEquals(color == 14 ? 4 : 3, count("minecraft:crafting_shapeless", "rainbowstone:color_stone_dust", color));
        }
        // The advancement files must equal the recipe count, so each generated recipe needs
        // exactly one advancement file and there must be no extras.
        try (Stream<Path> files = Files.walk(output.resolve("data/rainbowstone/advancements"))) {
            assertEquals(recipes.size(), files.filter(Files::isRegularFile).count());
        }
        // This recipe is written under the minecraft namespace, outside the folder generate reads,
        // so it is not part of recipes or of the count above.
        assertTrue(Files.exists(output.resolve("data/minecraft/recipes/redstone_shapeless_0.json")));
        // For two sample ids, the advancement in the rainbowstone.default folder must both reward
        // and unlock on the rainbowstone recipe of the same id.
        for (String id : new String[] {"color_stone_block_shaped_0", "color_stone_dust_shapeless_0"}) {
            try (Reader reader = Files.newBufferedReader(output.resolve("data/rainbowstone/advancements/recipes/rainbowstone.default/" + id + ".json"))) {
                JsonObject advancement = new JsonParser().parse(reader).getAsJsonObject();
                assertEquals("rainbowstone:" + id, advancement.getAsJsonObject("rewards").getAsJsonArray("recipes").get(0).getAsString());
                assertEquals("rainbowstone:" + id, advancement.getAsJsonObject("criteria").getAsJsonObject("has_the_recipe")
                        .getAsJsonObject("conditions").get("recipe").getAsString());
            }
        }
    }

    @Test
    public void generatedNbtIngredientTakesOnlyItsColour() {
        // Picks the colour 3 recipe with three pattern rows and a full middle row "###".
        // findFirst().get() throws when no recipe matches, so this pattern shape is part of what
        // is tested.
        JsonObject block = recipes.stream().filter(r -> r.has("pattern") && r.getAsJsonArray("pattern").size() == 3
                && r.getAsJsonArray("pattern").get(1).getAsString().equals("###")
                && r.getAsJsonObject("result").get("nbt").getAsString().equals("{color:3b}")).findFirst().get();
        // The "#" key is read back through Forge's ingredient parser, so this runs the mod's
        // registered ingredient type rather than just inspecting the raw JSON.
        Ingredient dust = CraftingHelper.getIngredient(block.getAsJsonObject("key").get("#"));
        assertTrue(dust.test(TestWorld.stack(RItems.COLOR_STONE_DUST, MColor.fromID(3))));
        assertFalse(dust.test(TestWorld.stack(RItems.COLOR_STONE_DUST, MColor.fromID(4))));
        // A dust stack with no colour set must be refused as well.
        assertFalse(dust.test(new ItemStack(RItems.COLOR_STONE_DUST)));
    }

    @Test
    public void shapedBuilderRefusesPatternsAndKeysThatDoNotMatch() {
        // The consumer throws the output away; all that matters is whether build throws.
        Consumer<IFinishedRecipe> consumer = recipe -> { };
        RecipeUnlockedTrigger.Instance criterion = new RecipeUnlockedTrigger.Instance(new ResourceLocation("rainbowstone:test"));
        // A key but no pattern rows at all: build must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> MShapedRecipeBuilder.shapedRecipe(RItems.COLOR_STONE_DUST, 1, "")
                .key('#', Items.field_151055_y).addCriterion("has", criterion).build(consumer));
        // The pattern uses 'I', which has no key.
        assertThrows(IllegalStateException.class, () -> MShapedRecipeBuilder.shapedRecipe(RItems.COLOR_STONE_DUST, 1, "")
                .key('#', Items.field_151055_y).patternLine("#I").addCriterion("has", criterion).build(consumer));
        // 'I' has a key but the pattern never uses it.
        assertThrows(IllegalStateException.class, () -> MShapedRecipeBuilder.shapedRecipe(RItems.COLOR_STONE_DUST, 1, "")
                .key('#', Items.field_151055_y).key('I', Items.field_151055_y).patternLine("##").addCriterion("has", criterion).build(consumer));
        // The pattern and keys agree, but no criterion was added.
        assertThrows(IllegalStateException.class, () -> MShapedRecipeBuilder.shapedRecipe(RItems.COLOR_STONE_DUST, 1, "")
                .key('#', Items.field_151055_y).patternLine("##").build(consumer));
        // The second row is shorter than the first. patternLine throws IllegalArgumentException at
        // once, before any build.
        assertThrows(IllegalArgumentException.class, () -> MShapedRecipeBuilder.shapedRecipe(RItems.COLOR_STONE_DUST, 1, "")
                .patternLine("##").patternLine("#"));
    }
}
