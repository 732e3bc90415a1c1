// Plain stand-in for Minecraft's SoundEvent, written for this project: a sound by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
