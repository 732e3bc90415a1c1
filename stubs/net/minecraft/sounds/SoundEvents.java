// Plain stand-in for Minecraft's SoundEvents, written for this project: the one sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11932_ = new SoundEvent(new ResourceLocation("entity.firework_rocket.launch"));
}
