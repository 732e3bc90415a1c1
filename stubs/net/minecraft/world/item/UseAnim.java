// Plain stand-in for Minecraft's UseAnim, written for this project.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, SPEAR
}
