// Plain stand-in for Minecraft's InventoryChangeTrigger, written for this project: "has these items".
package net.minecraft.advancements.critereon;

import java.util.List;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public record TriggerInstance(List<ItemLike> items) implements CriterionTriggerInstance {
        public static TriggerInstance hasItems(ItemLike... items) {
            return new TriggerInstance(List.of(items));
        }
    }
}
