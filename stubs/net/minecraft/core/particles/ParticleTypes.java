// Plain stand-in for Minecraft's ParticleTypes, written for this project: the one particle the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions(new ResourceLocation("flame"));
}
