// Plain stand-in for Minecraft's AbstractCookingRecipe, written for this project: the kind of recipe a furnace cooks.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
