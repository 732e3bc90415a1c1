// Plain stand-in for Minecraft's RecipeProvider, written for this project: writes each recipe to data/<namespace>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    protected RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Set<Object> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.id())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.id());
            }
            // Writes at once and saves no unlocking advancement; Minecraft's provider also writes
            // each recipe's advancement and returns a future that joins all writes.
            DataProvider.saveStable(cache, recipe.json(), output.m_247566_(PackOutput.Target.DATA_PACK)
                    .resolve(recipe.id().getNamespace()).resolve("recipes").resolve(recipe.id().getPath() + ".json"));
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.asItem()).getPath();
    }
}
