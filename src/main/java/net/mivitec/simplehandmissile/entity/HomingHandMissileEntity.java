/*
 * Defines a projectile that keeps a persisted tick count, resets nonzero motion to speed 1.5,
 * draws a trail where f_46443_ is true, and explodes at 100 ticks or on an entity or block hit.
 * Where f_46443_ is false it also steers each tick. It builds a box from m_20191_() pushed 25
 * units along the current direction, then lists LivingEntity instances other than m_19749_() for
 * which m_6084_() holds. It takes the one with the smallest m_20280_ value and blends the motion
 * toward it with factor 0.175 through m_165921_. explode() makes a strength-3.0 TNT-interaction
 * explosion and then calls m_146870_.
 */
package net.mivitec.simplehandmissile.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * 追踪型手部导弹：
 * - 保持恒定速度
 * - 转向最近的生物目标
 * - 若 ~100 ticks 后尚未命中任何对象，则在原地爆炸
 */
public class HomingHandMissileEntity extends ThrowableProjectile {
    /**
     * Stored as "TicksExisted" by m_7380_ and restored by m_7378_; it drives only the 100-tick
     * timeout, not the steering.
     */
    private int ticksExisted = 0;

    // 实体注册需要的构造函数
    public HomingHandMissileEntity(EntityType<? extends HomingHandMissileEntity> type, Level world) {
        super(type, world);
        this.m_20242_(true);
    }

    // 指定发射者的构造函数
    public HomingHandMissileEntity(Level world, LivingEntity shooter) {
        super(SimpleHandMissileEntities.HOMING_HAND_MISSILE_ENTITY.get(), shooter, world);
        this.m_20242_(true);
    }

    // 精简构造：只依赖世界
    public HomingHandMissileEntity(Level pLevel) {
        super(SimpleHandMissileEntities.HOMING_HAND_MISSILE_ENTITY.get(), pLevel);
        this.m_20242_(true);
    }

    // ----------------------------------
    // 定义/同步数据
    // ----------------------------------
    @Override
    protected void m_8097_() {
        // 本实体无需额外同步数据
    }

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
        super.m_8119_(); // 处理碰撞与移动
        ticksExisted++;

        // 1. 保持恒定速度
        Vec3 currentVelocity = this.m_20184_();
        double currentSpeed = currentVelocity.m_82553_();
        // Only a speed of exactly zero is left alone; step 4 later reads this adjusted vector as
        // currentVel, so the steering starts from speed 1.5 whenever motion was nonzero.
        if (currentSpeed != 0) {
            double targetSpeed = 1.5; // 目标速度
            Vec3 normalizedVelocity = currentVelocity.m_82541_();
            Vec3 adjustedVelocity = normalizedVelocity.m_82490_(targetSpeed);
            this.m_20256_(adjustedVelocity);
        }

        // 2. 客户端尾焰
        if (this.m_9236_().f_46443_) {
            Vec3 motion = this.m_20184_();
            if (motion.m_82556_() > 0.0001) {
                // The factor -1.5 places the particle behind the direction of travel; each axis
                // then gets (r - 0.5) * 0.1 of jitter, so r = 0.7 adds +0.02.
                Vec3 offset = motion.m_82541_().m_82490_(-1.5);
                double particleX = this.m_20185_() + offset.f_82479_;
                double particleY = this.m_20186_() + offset.f_82480_;
                double particleZ = this.m_20189_() + offset.f_82481_;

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

        // 3. 若未命中，100 ticks 后在原地爆炸
        if (!this.m_9236_().f_46443_ && ticksExisted >= 100) {
            // Calling explode() does not leave m_8119_, so after a timeout the steering block
            // below still runs in the same tick.
            explode();
        }

        // 4. 追踪最近的生物目标
        if (!this.m_9236_().f_46443_) {
            // With direction (0, 0, 1) the m_82363_ offsets come to (0, 0, 25); the box then goes
            // through m_82400_(1.0) before the query.
            double searchDistance = 25.0;
            Vec3 currentPos = this.m_20182_();
            Vec3 currentVel = this.m_20184_();

            // Motion with m_82556_ at or below 1.0E-6 skips steering, so no direction is taken
            // from a near-zero vector.
            if (currentVel.m_82556_() > 1.0E-6) {
                Vec3 direction = currentVel.m_82541_();
                AABB searchBox = this.m_20191_()
                        .m_82363_(
                                direction.f_82479_ * searchDistance,
                                direction.f_82480_ * searchDistance,
                                direction.f_82481_ * searchDistance
                        )
                        .m_82400_(1.0);

                // The predicate leaves out whatever m_19749_() returns and any entity for which
                // m_6084_() is false.
                List<LivingEntity> potentialTargets = this.m_9236_().m_6443_(
                        LivingEntity.class, searchBox,
                        entity -> entity != this.m_19749_() && entity.m_6084_()
                );

                LivingEntity nearestTarget = null;
                double nearestDistance = Double.MAX_VALUE;
                // Starting from Double.MAX_VALUE, the strict < keeps the first of equally distant
                // entities in list order; an empty list leaves nearestTarget null and the velocity
                // unchanged.
                for (LivingEntity target : potentialTargets) {
                    double distSq = this.m_20280_(target);
                    if (distSq < nearestDistance) {
                        nearestDistance = distSq;
                        nearestTarget = target;
                    }
                }

                if (nearestTarget != null) {
                    Vec3 targetPos = nearestTarget.m_20182_();
                    // currentPos was read before any change this tick, so the direction points
                    // from where the missile was when the search began.
                    Vec3 targetDirection = targetPos.m_82546_(currentPos).m_82541_();

                    double speed = currentVel.m_82553_();
                    // desiredVelocity reuses the speed of currentVel, so only its direction
                    // differs: with speed 1.5 it is targetDirection scaled by 1.5.
                    Vec3 desiredVelocity = targetDirection.m_82490_(speed);

                    // 调整转向速度（数值越大，转向越快）
                    double homingFactor = 0.175;
                    Vec3 newVelocity = currentVel.m_165921_(desiredVelocity, homingFactor);

                    // The blended vector is stored as is; on the next m_8119_ call step 1 resets
                    // it to speed 1.5 if it is nonzero.
                    this.m_20256_(newVelocity);
                }
            }
        }
    }

    // ----------------------------------
    // 命中逻辑
    // ----------------------------------
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // super.m_5790_ runs first, then only the side where f_46443_ is false explodes; m_8060_
        // below does the same for block hits.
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

    // ----------------------------------
    // 统一的爆炸方法
    // ----------------------------------
    protected void explode() {
        // Strength 3.0 with TNT interaction, where the NonDestructive variants pass NONE.
        float explosionStrength = 3.0f;
        this.m_9236_().m_254849_(
                this,                        // 爆炸来源
                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                explosionStrength,          // 爆炸威力
                Level.ExplosionInteraction.TNT
        );
        // All endings pass through here: the two hit hooks that m_6532_ hands on to, and the
        // timeout.
        this.m_146870_();
    }
}
