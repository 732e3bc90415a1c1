// Plain stand-in for Forge's LanguageProvider, written for this project: writes assets/<mod id>/lang/<locale>.json.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new LinkedHashMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        addTranslations();
        // Writes the file even when no translation was added; Forge's LanguageProvider writes
        // nothing when its data is empty.
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.saveStable(cache, json, output.m_247566_(PackOutput.Target.RESOURCE_PACK)
                .resolve(modid).resolve("lang").resolve(locale + ".json"));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() {
        return "Languages: " + locale;
    }

    public void addItem(Supplier<? extends Item> key, String name) {
        add(key.get().getDescriptionId(), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
    }
}
