/*
 * Defines a projectile whose m_8119_ first runs the ThrowableProjectile tick and then counts one
 * more tick. It then resets any nonzero motion to targetSpeed 1.5, and where f_46443_ is true it
 * spawns one trail particle. Where f_46443_ is false, explode() runs when the count reaches 100 or
 * when the entity-hit or block-hit hook fires. It makes a strength-3.0 explosion with
 * ExplosionInteraction.TNT at the entity's coordinates and then calls m_146870_. The count is kept
 * in the compound tag, and each constructor makes the same m_20242_(true) call.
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
 * 普通的手部导弹实体：
 * - 飞行中保持恒定速度
 * - 在达到 ~100 ticks 后若尚未命中某个目标（生物或方块），则在原地爆炸
 */
public class HandMissileEntity extends ThrowableProjectile {
    /**
     * Written under "TicksExisted" in m_7380_ and read back in m_7378_, so after a read the
     * 100-tick limit counts on from the stored value rather than from zero.
     */
    private int ticksExisted = 0;

    // 用于实体类型注册
    public HandMissileEntity(EntityType<? extends HandMissileEntity> type, Level world) {
        super(type, world);
        this.m_20242_(true); // 禁用重力
    }

    // 带有投掷者的构造函数
    public HandMissileEntity(Level world, LivingEntity shooter) {
        super(SimpleHandMissileEntities.HAND_MISSILE_ENTITY.get(), shooter, world);
        this.m_20242_(true);
    }

    // 仅带世界的构造函数
    public HandMissileEntity(Level pLevel) {
        super(SimpleHandMissileEntities.HAND_MISSILE_ENTITY.get(), pLevel);
        this.m_20242_(true);
    }

    @Override
    protected void m_8097_() {
        // 本实体不需要额外同步数据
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
        super.m_8119_(); // 处理移动、碰撞检测等
        // Incremented after super.m_8119_(), so the first tick counts as 1 and the timeout check
        // below fires on the 100th call.
        ticksExisted++; // 记录飞行的 tick 次数

        // 保持恒定速度
        Vec3 currentVelocity = this.m_20184_();
        double currentSpeed = currentVelocity.m_82553_();
        // The comparison is exact, so only a zero speed leaves the motion alone; the adjusted
        // vector is written back before the trail code reads motion again.
        if (currentSpeed != 0) {
            double targetSpeed = 1.5; // 目标速度
            Vec3 normalizedVelocity = currentVelocity.m_82541_();
            Vec3 adjustedVelocity = normalizedVelocity.m_82490_(targetSpeed);
            this.m_20256_(adjustedVelocity);
        }

        // 在客户端绘制一些烟雾粒子
        if (this.m_9236_().f_46443_) {
            Vec3 motion = this.m_20184_();
            if (motion.m_82556_() > 0.0001) {
                // The negative factor puts the spawn point opposite the direction of travel, so
                // the smoke appears behind the missile.
                Vec3 offset = motion.m_82541_().m_82490_(-1.5);
                double particleX = this.m_20185_() + offset.f_82479_;
                double particleY = this.m_20186_() + offset.f_82480_;
                double particleZ = this.m_20189_() + offset.f_82481_;

                // Each axis gets a jitter of (r - 0.5) * 0.1; an r of 0.7 gives +0.02, an r of 0.3
                // gives -0.02.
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

        // 在 100 ticks（约 5 秒）后爆炸
        if (!this.m_9236_().f_46443_ && ticksExisted >= 100) {
            // Guarded by the same f_46443_ test as the hit hooks, so only one side starts the
            // explosion; because the test is >=, a stored count of 100 or more fires on the next
            // tick.
            this.explode();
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

    // 爆炸逻辑，触发 TNT 级别爆炸
    protected void explode() {
        // Strength 3.0 with TNT interaction; the NonDestructive missiles pass the same strength
        // with NONE.
        float explosionStrength = 3.0f;
        this.m_9236_().m_254849_(
                this,
                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                explosionStrength,
                Level.ExplosionInteraction.TNT
        );
        // Every way this missile ends goes through here: the two hit hooks that m_6532_ hands
        // on to, and the 100-tick timeout.
        this.m_146870_();
    }
}
