// Plain stand-in for Minecraft's Mth, written for this project: the one helper the renderers call.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
