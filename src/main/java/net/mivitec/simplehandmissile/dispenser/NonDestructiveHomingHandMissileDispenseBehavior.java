/*
 * Fires a NonDestructiveHomingHandMissileEntity from a dispenser. The position one step along the
 * dispenser's DispenserBlock.f_52659_ direction is the spawn point. The facing vector with
 * Gaussian noise is the launch direction, passed to m_6686_ with 1.5F and 1.0F. The missile is
 * then added to level, a sound plays there, and one item is removed. Only the entity class
 * distinguishes this behavior from the other dispense behaviors.
 */
package net.mivitec.simplehandmissile.dispenser;

import java.util.Random;

import net.mivitec.simplehandmissile.entity.NonDestructiveHomingHandMissileEntity;
import net.minecraft.core.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class NonDestructiveHomingHandMissileDispenseBehavior implements DispenseItemBehavior {
    /**
     * Static, so every call of this behavior draws from one shared sequence.
     */
    private static final Random RANDOM = new Random();

    @Override
    public ItemStack m_6115_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();

        // オフセット位置を計算
        Vec3 offset = source.m_7961_().m_121945_(source.m_6414_().m_61143_(DispenserBlock.f_52659_)).m_252807_();

        NonDestructiveHomingHandMissileEntity missile = new NonDestructiveHomingHandMissileEntity(level);
        missile.m_6034_(offset.f_82479_, offset.f_82480_, offset.f_82481_);

        // ランダムなオフセットを計算
        Vec3 direction = Vec3.m_82528_(source.m_6414_().m_61143_(DispenserBlock.f_52659_).m_122436_());
        // The noise has standard deviation 0.01 per axis. For example, a draw of 0.5 on z turns a
        // facing z component of -1 into -0.995.
        double randomX = RANDOM.nextGaussian() * 0.01;
        double randomY = RANDOM.nextGaussian() * 0.01;
        double randomZ = RANDOM.nextGaussian() * 0.01;

        missile.m_6686_(direction.f_82479_ + randomX, direction.f_82480_ + randomY, direction.f_82481_ + randomZ, 1.5F, 1.0F);

        level.m_7967_(missile);

        level.m_6263_(null, offset.f_82479_, offset.f_82480_, offset.f_82481_, SoundEvents.f_11932_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // 発射後にアイテムを減らす
        stack.m_41774_(1);

        // Returns the reduced stack itself rather than a copy held by this method.
        return stack;
    }
}
