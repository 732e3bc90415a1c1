// Plain stand-in for Minecraft's RecipeSerializer, written for this project: a recipe type by its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeSerializer<T>(ResourceLocation id) {
    public static final RecipeSerializer<AbstractCookingRecipe> f_44091_ = new RecipeSerializer<>(new ResourceLocation("smelting"));
    public static final RecipeSerializer<AbstractCookingRecipe> f_44092_ = new RecipeSerializer<>(new ResourceLocation("blasting"));
}
