// Plain stand-in for Minecraft's CompoundTag, written for this project: named values, zero when missing.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.getOrDefault(key, 0).intValue();
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        return values.getOrDefault(key, 0).doubleValue();
    }
}
