/*
 * Runs the data generators once into a temporary folder and reads back the JSON they wrote: the
 * two language files, the item models and the crafting recipes. A last test calls the recipe
 * provider's two cooking helpers directly, with a list as the consumer. It checks the ids, types
 * and fields of the recipes they produce.
 */
package net.mivitec.simplehandmissile.datagen.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Loader;

class DataTest {
    private static final List<String> ITEMS = List.of("hand_missile", "homing_hand_missile", "small_hand_missile", "nd_hand_missile", "nd_homing_hand_missile");
    /**
     * Static, so the folder is made once for the class, and the single generation run in the
     * BeforeAll method fills it for every test.
     */
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        Loader.runData(out);
    }

    /**
     * Paths are relative to the output root, under its assets and data folders.
     */
    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void bothLanguagesNameTheFiveItemsAndTheTab() throws IOException {
        JsonObject english = read("assets/simplehandmissile/lang/en_us.json");
        JsonObject japanese = read("assets/simplehandmissile/lang/ja_jp.json");
        // Six keys: the five item names plus the tab's name. The Japanese file must define exactly
        // the same keys.
        assertEquals(6, english.size());
        assertEquals(english.keySet(), japanese.keySet());
        assertEquals("Hand Missile", english.get("item.simplehandmissile.hand_missile").getAsString());
        assertEquals("シンプルハンドミサイル", japanese.get("creativetab.simple_hand_missile_tab").getAsString());
        ITEMS.forEach(item -> assertEquals(true, english.has("item.simplehandmissile." + item), item));
    }

    @Test
    void eachItemModelNamesItsTexture() throws IOException {
        for (String item : ITEMS) {
            JsonObject model = read("assets/simplehandmissile/models/item/" + item + ".json");
            assertEquals("minecraft:item/generated", model.get("parent").getAsString());
            // Each model is a flat generated item whose only layer is the texture named after the
            // item.
            assertEquals("simplehandmissile:item/" + item, model.getAsJsonObject("textures").get("layer0").getAsString());
        }
    }

    @Test
    void theCraftingRecipesGiveTheirShapeAndCount() throws IOException {
        JsonObject hand = read("data/simplehandmissile/recipes/hand_missile.json");
        assertEquals("minecraft:crafting_shaped", hand.get("type").getAsString());
        assertEquals(List.of(" II", "ITI", "FI "), hand.getAsJsonArray("pattern").asList().stream().map(e -> e.getAsString()).toList());
        Map<String, String> key = Map.of("I", "minecraft:iron_ingot", "T", "minecraft:tnt", "F", "minecraft:fire_charge");
        assertEquals(key.keySet(), hand.getAsJsonObject("key").keySet());
        key.forEach((symbol, item) -> assertEquals(item, hand.getAsJsonObject("key").getAsJsonObject(symbol).get("item").getAsString()));
        assertEquals("simplehandmissile:hand_missile", hand.getAsJsonObject("result").get("item").getAsString());
        // The small missile recipe yields two.
        assertEquals(2, read("data/simplehandmissile/recipes/small_hand_missile.json").getAsJsonObject("result").get("count").getAsInt());
        // All five items must have a recipe file, whatever its shape.
        ITEMS.forEach(item -> assertEquals(true, Files.exists(out.resolve("data/simplehandmissile/recipes/" + item + ".json")), item));
    }

    @Test
    void theCookingHelpersWriteOneRecipePerIngredient() {
        List<FinishedRecipe> recipes = new ArrayList<>();
        List<ItemLike> ingredients = List.of(Items.f_42416_, Items.f_42749_);
        // The first helper writes smelting recipes and the second blasting ones. Each takes the
        // ingredients, a category, the result, a float of 0.5, a cooking time and a group.
        SimpleHandMissileRecipeProvider.m_246272_(recipes::add, ingredients, RecipeCategory.MISC, SimpleHandMissileItems.HAND_MISSILE.get(), 0.5F, 200, "missiles");
        SimpleHandMissileRecipeProvider.m_245412_(recipes::add, ingredients, RecipeCategory.MISC, SimpleHandMissileItems.HAND_MISSILE.get(), 0.5F, 100, "missiles");

        // One recipe per ingredient, in list order, with the first helper's recipes before the
        // second's. Each id is the result's path, then _from_smelting or _from_blasting, then the
        // ingredient's item path.
        assertEquals(List.of("simplehandmissile:hand_missile_from_smelting_iron_ingot", "simplehandmissile:hand_missile_from_smelting_iron_nugget",
                "simplehandmissile:hand_missile_from_blasting_iron_ingot", "simplehandmissile:hand_missile_from_blasting_iron_nugget"),
                recipes.stream().map(recipe -> recipe.id().toString()).toList());
        assertEquals(List.of("minecraft:smelting", "minecraft:smelting", "minecraft:blasting", "minecraft:blasting"),
                recipes.stream().map(recipe -> recipe.json().get("type").getAsString()).toList());
        // Index 3 is the blasting helper's second ingredient, so its ingredient, result, cooking
        // time of 100 and group can be read back.
        JsonObject blasting = recipes.get(3).json();
        assertEquals("minecraft:iron_nugget", blasting.getAsJsonObject("ingredient").get("item").getAsString());
        assertEquals("simplehandmissile:hand_missile", blasting.get("result").getAsString());
        assertEquals(100, blasting.get("cookingtime").getAsInt());
        assertEquals("missiles", blasting.get("group").getAsString());
    }
}
