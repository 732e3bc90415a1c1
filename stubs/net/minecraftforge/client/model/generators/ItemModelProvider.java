// Plain stand-in for Forge's ItemModelProvider, written for this project: writes assets/<mod id>/models/item/<id>.json.
package net.minecraftforge.client.model.generators;

import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private CachedOutput cache;

    /**
     * The ExistingFileHelper is ignored, so a missing texture goes unnoticed in this stub; Forge's
     * model provider throws when a texture is in no known resource pack.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        this.cache = cache;
        registerModels();
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() {
        return "Item Models: " + modid;
    }

    /** A flat model, generated from the texture item/<id>. */
    public void basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:item/generated");
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", id.getNamespace() + ":item/" + id.getPath());
        json.add("textures", textures);
        DataProvider.saveStable(cache, json, output.m_247566_(PackOutput.Target.RESOURCE_PACK)
                .resolve(modid).resolve("models").resolve("item").resolve(id.getPath() + ".json"));
    }
}
