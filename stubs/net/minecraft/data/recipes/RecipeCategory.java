// Plain stand-in for Minecraft's RecipeCategory, written for this project.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    COMBAT, MISC
}
