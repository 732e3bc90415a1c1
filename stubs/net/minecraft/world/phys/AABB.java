// Plain stand-in for Minecraft's AABB, written for this project: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** Grows the box on the side each component points to. */
    public AABB m_82363_(double x, double y, double z) {
        return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public AABB m_82400_(double amount) {
        return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
    }

    public boolean intersects(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }

    /** Where the segment from-to first enters this box, if it does. */
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double enter = 0, leave = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        // A segment that starts inside the box gives its start point in this stub; Minecraft's
        // clip gives empty then, since it counts only faces crossed ahead of the start.
        return enter <= leave ? Optional.of(from.m_165921_(to, enter)) : Optional.empty();
    }
}
