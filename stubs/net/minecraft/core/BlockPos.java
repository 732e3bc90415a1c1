// Plain stand-in for Minecraft's BlockPos, written for this project.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_121945_(Direction direction) {
        Vec3i normal = direction.m_122436_();
        return new BlockPos(getX() + normal.getX(), getY() + normal.getY(), getZ() + normal.getZ());
    }

    public Vec3 m_252807_() {
        return new Vec3(getX() + 0.5, getY() + 0.5, getZ() + 0.5);
    }
}
