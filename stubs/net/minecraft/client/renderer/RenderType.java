// Plain stand-in for Minecraft's RenderType, written for this project: a way of drawing, by its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
}
