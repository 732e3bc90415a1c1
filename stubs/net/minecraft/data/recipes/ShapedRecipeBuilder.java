// Plain stand-in for Minecraft's ShapedRecipeBuilder, written for this project: a crafting grid and what it makes.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(ItemLike result, int count) {
        this.result = result.asItem();
        this.count = count;
    }

    /** The category sorts the recipe book, which this stand-in has none of. */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return m_246608_(category, result, 1);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    /**
     * Rows of any width pass here; Minecraft throws when widths differ.
     */
    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    /**
     * A repeated symbol overwrites here; Minecraft throws for it, and also for a space.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.put(symbol, Ingredient.m_43929_(item));
        return this;
    }

    /** Unlocking is an advancement, which this stand-in does not write. */
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        return this;
    }

    /** Saved under the result's registry name. */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        // No checks here; Minecraft throws on unused or undefined symbols or a missing unlock
        // criterion.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.toJson()));
        json.add("key", keys);
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", id.toString());
        if (count > 1) {
            resultJson.addProperty("count", count);
        }
        json.add("result", resultJson);
        writer.accept(new FinishedRecipe(id, json));
    }
}
