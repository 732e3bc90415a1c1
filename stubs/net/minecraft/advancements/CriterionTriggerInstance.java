// Plain stand-in for Minecraft's CriterionTriggerInstance, written for this project: a condition that unlocks a recipe.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
