// Plain stand-in for Minecraft's Explosion, written for this project: what exploded, where, how big and how.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record Explosion(Entity source, Vec3 position, float radius, Level.ExplosionInteraction interaction) {
}
