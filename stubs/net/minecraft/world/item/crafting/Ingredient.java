// Plain stand-in for Minecraft's Ingredient, written for this project: any of some items.
package net.minecraft.world.item.crafting;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final List<ItemLike> items;

    private Ingredient(List<ItemLike> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(List.of(items));
    }

    /** {"item": id} for one item, a list of those for several. */
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (ItemLike item : items) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", ForgeRegistries.ITEMS.getKey(item.asItem()).toString());
            array.add(entry);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
