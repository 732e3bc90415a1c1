// Plain stand-in for Minecraft's EntityHitResult, written for this project.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    public EntityHitResult(Entity entity) {
        super(entity.m_20182_());
    }

    @Override
    public Type getType() {
        return Type.ENTITY;
    }
}
