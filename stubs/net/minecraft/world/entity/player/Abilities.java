// Plain stand-in for Minecraft's Abilities, written for this project: the creative no-cost flag.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
