// Plain stand-in for Forge's IConditionBuilder, written for this project: the mod builds no load conditions.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
