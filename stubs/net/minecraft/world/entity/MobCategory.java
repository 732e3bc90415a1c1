// Plain stand-in for Minecraft's MobCategory, written for this project.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
