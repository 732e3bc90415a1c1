/*
 * Fires a NonDestructiveHandMissileEntity from a dispenser. The spawn point is the block position
 * offset along the dispenser's DispenserBlock.f_52659_ direction. The aim is the facing vector
 * plus small Gaussian noise on each axis. The missile is added to level before the sound at the
 * spawn point plays and before one item is removed from the stack. The steps match the other
 * dispense behaviors; only the entity class differs.
 */
package net.mivitec.simplehandmissile.dispenser;

import java.util.Random;

import net.mivitec.simplehandmissile.entity.NonDestructiveHandMissileEntity;
import net.minecraft.core.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class NonDestructiveHandMissileDispenseBehavior implements DispenseItemBehavior {
    /**
     * A static generator shared across every dispense of this class, so each shot draws fresh
     * noise.
     */
    private static final Random RANDOM = new Random();

    @Override
    public ItemStack m_6115_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();

        // オフセット位置を計算
        Vec3 offset = source.m_7961_().m_121945_(source.m_6414_().m_61143_(DispenserBlock.f_52659_)).m_252807_();

        NonDestructiveHandMissileEntity missile = new NonDestructiveHandMissileEntity(level);
        missile.m_6034_(offset.f_82479_, offset.f_82480_, offset.f_82481_);

        // ランダムなオフセットを計算
        Vec3 direction = Vec3.m_82528_(source.m_6414_().m_61143_(DispenserBlock.f_52659_).m_122436_());
        // The standard deviation is 0.01. For example, draws of 1, 0 and -1 shift the direction by
        // (0.01, 0, -0.01).
        double randomX = RANDOM.nextGaussian() * 0.01;
        double randomY = RANDOM.nextGaussian() * 0.01;
        double randomZ = RANDOM.nextGaussian() * 0.01;

        // The noisy direction is not normalized before this call, so the noise slightly changes
        // both its length and its angle.
        missile.m_6686_(direction.f_82479_ + randomX, direction.f_82480_ + randomY, direction.f_82481_ + randomZ, 1.5F, 1.0F);

        level.m_7967_(missile);

        level.m_6263_(null, offset.f_82479_, offset.f_82480_, offset.f_82481_, SoundEvents.f_11932_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // 発射後にアイテムを減らす
        stack.m_41774_(1);

        // Returns the same instance, now holding one fewer item.
        return stack;
    }
}
