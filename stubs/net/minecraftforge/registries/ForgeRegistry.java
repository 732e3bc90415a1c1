// Plain stand-in for Forge's ForgeRegistry, written for this project: entries by id, and the id of an entry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Collection<V> getValues() {
        return entries.values();
    }
}
