// Plain stand-in for Minecraft's Projectile, written for this project: an owner, aiming and hit dispatch.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity m_19749_() {
        return owner;
    }

    /** Aims along (x, y, z), spread by inaccuracy, at the given speed, and faces that way. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0172275 * inaccuracy;
        Vec3 direction = new Vec3(x, y, z).m_82541_().add(new Vec3(f_19796_.triangle(0, spread),
                f_19796_.triangle(0, spread), f_19796_.triangle(0, spread)));
        m_20256_(direction.m_82490_(velocity));
        updateRotation();
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    /** Aims where the rotation (pitch, yaw, with roll added to the pitch) faces. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    /** Faces the way it moves. */
    protected void updateRotation() {
        Vec3 motion = m_20184_();
        setYRot((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        setXRot((float) Math.toDegrees(Math.atan2(motion.f_82480_, Math.hypot(motion.f_82479_, motion.f_82481_))));
    }

    protected void m_6532_(HitResult result) {
        if (result.getType() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.getType() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
