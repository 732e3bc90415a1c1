// Plain stand-in for Minecraft's ThrowableProjectile, written for this project: finds a hit, then moves, drags and falls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Moves a thrown projectile each tick and checks for hits along the way.
 */
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts just below the shooter's eyes, owned by it. */
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        HitResult blockHit = m_9236_().clip(from, from.add(motion));
        Vec3 to = blockHit == null ? from.add(motion) : blockHit.getLocation();
        HitResult hit = blockHit;
        double nearest = Double.MAX_VALUE;
        AABB reach = m_20191_().m_82363_(motion.f_82479_, motion.f_82480_, motion.f_82481_).m_82400_(1.0);
        // Only living entities are checked, and the owner is always skipped; Minecraft tests any
        // entity and may hit the owner once the projectile has left it.
        for (LivingEntity entity : m_9236_().m_6443_(LivingEntity.class, reach, entity -> entity != m_19749_() && entity.m_6084_())) {
            Vec3 at = entity.m_20191_().m_82400_(0.3).clip(from, to).orElse(null);
            if (at != null && at.distanceTo(from) < nearest) {
                nearest = at.distanceTo(from);
                hit = new EntityHitResult(entity);
            }
        }
        if (hit != null) {
            m_6532_(hit);
        }
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        updateRotation();
        // Drag is always 0.99, where Minecraft uses 0.8 in water.
        Vec3 dragged = motion.m_82490_(0.99);
        m_20256_(isNoGravity() ? dragged : dragged.add(new Vec3(0, -0.03, 0)));
    }
}
