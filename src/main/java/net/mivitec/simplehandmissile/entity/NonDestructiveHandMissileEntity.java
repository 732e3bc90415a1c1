/*
 * Defines a projectile that keeps a persisted tick count, resets nonzero motion to speed 1.5 each
 * tick, and draws a jittered trail particle where f_46443_ is true. Where f_46443_ is false,
 * explode() runs once the count reaches 100 or from the entity-hit and block-hit hooks. It makes a
 * strength-3.0 explosion at the entity's coordinates with ExplosionInteraction.NONE and then calls
 * m_146870_. Each constructor calls m_20242_(true).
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

/**
 * 无破坏型手部导弹：
 * - 爆炸时仅对实体造成伤害
 * - 不产生方块破坏
 */
public class NonDestructiveHandMissileEntity extends ThrowableProjectile {
    /**
     * Saved under "TicksExisted" by m_7380_ and read back by m_7378_, so the 100-tick countdown
     * continues from the stored value.
     */
    private int ticksExisted = 0;

    public NonDestructiveHandMissileEntity(EntityType<? extends NonDestructiveHandMissileEntity> type, Level world) {
        super(type, world);
        this.m_20242_(true);
    }

    public NonDestructiveHandMissileEntity(Level world, LivingEntity shooter) {
        super(SimpleHandMissileEntities.ND_HAND_MISSILE_ENTITY.get(), shooter, world);
        this.m_20242_(true);
    }

    public NonDestructiveHandMissileEntity(Level pLevel) {
        super(SimpleHandMissileEntities.ND_HAND_MISSILE_ENTITY.get(), pLevel);
        this.m_20242_(true);
    }

    @Override
    protected void m_8097_() {}

    @Override
    protected void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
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
        // Counted after super.m_8119_(), so the first tick is 1 and the timeout below fires on the
        // 100th call.
        ticksExisted++;

        // 1. 保持恒定速度
        Vec3 currentVelocity = this.m_20184_();
        double currentSpeed = currentVelocity.m_82553_();
        // The exact comparison lets only a zero speed through unchanged; the result is written
        // back before the trail code reads motion.
        if (currentSpeed != 0) {
            double targetSpeed = 1.5;
            Vec3 normalizedVelocity = currentVelocity.m_82541_();
            Vec3 adjustedVelocity = normalizedVelocity.m_82490_(targetSpeed);
            this.m_20256_(adjustedVelocity);
        }

        // 2. 客户端尾焰
        if (this.m_9236_().f_46443_) {
            Vec3 motion = this.m_20184_();
            if (motion.m_82556_() > 0.0001) {
                // The negative factor places the particle opposite the direction of travel, behind
                // the missile.
                Vec3 offset = motion.m_82541_().m_82490_(-1.5);
                double particleX = this.m_20185_() + offset.f_82479_;
                double particleY = this.m_20186_() + offset.f_82480_;
                double particleZ = this.m_20189_() + offset.f_82481_;

                // Jitter per axis is (r - 0.5) * 0.1, so r = 0.7 gives +0.02 and r = 0.3 gives
                // -0.02.
                double randomOffsetX = (this.f_19796_.m_188500_() - 0.5) * 0.1;
                double randomOffsetY = (this.f_19796_.m_188500_() - 0.5) * 0.1;
                double randomOffsetZ = (this.f_19796_.m_188500_() - 0.5) * 0.1;

                this.m_9236_().m_7106_(
                        ParticleTypes.f_123744_,
                        particleX + randomOffsetX,
                        particleY + randomOffsetY,
                        particleZ + randomOffsetZ,
                        0, 0, 0
                );
            }
        }

        // 3. 100 ticks 后在原地爆炸
        if (!this.m_9236_().f_46443_ && ticksExisted >= 100) {
            // Only the side where f_46443_ is false gets here, matching the hit hooks; since the
            // test is >=, a stored count of 100 or more fires on the next tick.
            explode();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.m_9236_().f_46443_) {
            // Runs after super.m_5790_; m_8060_ below follows the same order for block hits.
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

    // 本实体不破坏方块，因此使用 NONE 类型
    protected void explode() {
        // Same strength 3.0 as the TNT-interaction missiles; only the ExplosionInteraction
        // argument differs.
        float explosionStrength = 3.0f;
        this.m_9236_().m_254849_(
                this,
                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                explosionStrength,
                Level.ExplosionInteraction.NONE
        );
        this.m_146870_();
    }
}
