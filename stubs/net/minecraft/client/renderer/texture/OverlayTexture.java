// Plain stand-in for Minecraft's OverlayTexture, written for this project.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** No red hurt tint and no white flash. */
    public static final int f_118083_ = 10 << 16;
}
