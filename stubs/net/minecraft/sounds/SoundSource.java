// Plain stand-in for Minecraft's SoundSource, written for this project.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, PLAYERS
}
