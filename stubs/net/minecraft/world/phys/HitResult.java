// Plain stand-in for Minecraft's HitResult, written for this project: what a projectile hit, and where.
package net.minecraft.world.phys;

public abstract class HitResult {
    private final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    public Vec3 getLocation() {
        return location;
    }

    public abstract Type getType();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
