// Plain stand-in for Minecraft's ParticleOptions, written for this project: a particle type by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record ParticleOptions(ResourceLocation type) {
}
