// Plain stand-in for Minecraft's SimpleCookingRecipeBuilder, written for this project: one input cooked into one result.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder {
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;
    private String group;

    private SimpleCookingRecipeBuilder(Ingredient ingredient, ItemLike result, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        this.ingredient = ingredient;
        this.result = result.asItem();
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    /** The category sorts the recipe book, which this stand-in has none of. */
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(ingredient, result, experience, cookingTime, serializer);
    }

    public SimpleCookingRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    /** Unlocking is an advancement, which this stand-in does not write. */
    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        return this;
    }

    /**
     * No unlock criterion is required here; Minecraft's save throws when none was given.
     */
    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", serializer.id().toString());
        if (group != null && !group.isEmpty()) {
            json.addProperty("group", group);
        }
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", ForgeRegistries.ITEMS.getKey(result).toString());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        writer.accept(new FinishedRecipe(new ResourceLocation(id), json));
    }
}
