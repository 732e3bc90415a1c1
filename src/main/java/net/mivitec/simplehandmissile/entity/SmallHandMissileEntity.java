/*
 * Drives a projectile whose every tick runs the parent tick, then advances its own counter and
 * rescales any nonzero velocity to targetSpeed. In the branch where the level's f_46443_ flag is
 * true it places one trail particle behind the missile. Where that flag is false, it calls
 * explode() once the counter reaches 100. Entity hits and block hits also call explode() in the
 * false branch, so the explosion comes from whichever happens first, an impact or the 100-tick
 * count. The counter is the class's only state of its own, and it is written to and read from the
 * tag under one key.
 */
package net.mivitec.simplehandmissile.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SmallHandMissileEntity extends ThrowableProjectile {
    /**
     * Incremented once per m_8119_ call after the parent tick, so the first call sees 1 and the
     * hundredth call sees 100, which triggers the explosion.
     */
    private int ticksExisted = 0;

    public SmallHandMissileEntity(EntityType<? extends SmallHandMissileEntity> type, Level world) {
        super(type, world);
        this.m_20242_(true); // Disable gravity
    }

    public SmallHandMissileEntity(Level world, LivingEntity shooter) {
        super(SimpleHandMissileEntities.SMALL_HAND_MISSILE_ENTITY.get(), shooter, world);
        this.m_20242_(true); // Disable gravity
    }

    public SmallHandMissileEntity(Level pLevel) {
        super(SimpleHandMissileEntities.SMALL_HAND_MISSILE_ENTITY.get(), pLevel);
        this.m_20242_(true); // Disable gravity
    }

    @Override
    protected void m_8097_() {
        // No synchronized data to define
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The key must match the one read in m_7378_, or the count restored there is not the count
        // stored here.
        compound.m_128405_("TicksExisted", ticksExisted);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        ticksExisted = compound.m_128451_("TicksExisted");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        ticksExisted++;

        Vec3 currentVelocity = this.m_20184_();
        double currentSpeed = currentVelocity.m_82553_();
        // Skips the rescale when the speed is exactly zero, so a missile at rest is never
        // normalized as a zero vector.
        if (currentSpeed != 0) {
            double targetSpeed = 1.5;
            Vec3 normalizedVelocity = currentVelocity.m_82541_();
            Vec3 adjustedVelocity = normalizedVelocity.m_82490_(targetSpeed);
            // The rescaled vector is written back on every tick, so whatever magnitude the parent
            // tick left is replaced. For example, a velocity of (3, 0, 0) becomes (1.5, 0, 0).
            this.m_20256_(adjustedVelocity);
        }

        // Particle trail
        if (this.m_9236_().f_46443_) {
            Vec3 motion = this.m_20184_();
            if (motion.m_82556_() > 0.0001) { // Only emit particles if moving
                // Calculate trail offset: -1.5 * normalized motion vector
                Vec3 offset = motion.m_82541_().m_82490_(-1.5);
                double particleX = this.m_20185_() + offset.f_82479_;
                double particleY = this.m_20186_() + offset.f_82480_;
                double particleZ = this.m_20189_() + offset.f_82481_;

                // Add some randomness to the particle position for a more natural look
                double randomOffsetX = (this.f_19796_.m_188500_() - 0.5) * 0.1;
                double randomOffsetY = (this.f_19796_.m_188500_() - 0.5) * 0.1;
                double randomOffsetZ = (this.f_19796_.m_188500_() - 0.5) * 0.1;

                this.m_9236_().m_7106_(ParticleTypes.f_123744_,
                        particleX + randomOffsetX,
                        particleY + randomOffsetY,
                        particleZ + randomOffsetZ,
                        0, 0, 0); // Particle velocity is 0 for a trail effect
            }
        }

        // Check for explosion after 100 ticks
        if (!this.m_9236_().f_46443_ && ticksExisted >= 100) {
            explode();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Adds nothing to the parent behaviour. The explode() calls are made in m_5790_ and
        // m_8060_ instead.
        super.m_6532_(result);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.m_9236_().f_46443_) {
            explode();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            explode();
        }
    }

    // Explosion method
    protected void explode() {
        float explosionStrength = 2.0F;
        // The explosion is centred on the missile's current coordinates with strength 2.0 and
        // ExplosionInteraction.TNT, and the missile itself is passed as the source.
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionStrength, Level.ExplosionInteraction.TNT);
        this.m_146870_(); // Discard the missile entity after exploding
    }
}
