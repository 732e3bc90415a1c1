/*
 * Fires a HomingHandMissileEntity from a dispenser in the same steps as the plain missile. The
 * spawn point is the position one step along the dispenser's DispenserBlock.f_52659_ direction.
 * The aim is the facing vector with per-axis Gaussian noise, passed to m_6686_ with 1.5F and 1.0F.
 * The missile is then added to level, a sound plays, and one item is removed.
 */
package net.mivitec.simplehandmissile.dispenser;

import java.util.Random;

import net.mivitec.simplehandmissile.entity.HomingHandMissileEntity;
import net.minecraft.core.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class HomingHandMissileDispenseBehavior implements DispenseItemBehavior {
    /**
     * One static generator shared by all calls, so the noise differs between shots.
     */
    private static final Random RANDOM = new Random();

    @Override
    public ItemStack m_6115_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();

        // オフセット位置を計算
        Vec3 offset = source.m_7961_().m_121945_(source.m_6414_().m_61143_(DispenserBlock.f_52659_)).m_252807_();

        HomingHandMissileEntity missile = new HomingHandMissileEntity(level);
        missile.m_6034_(offset.f_82479_, offset.f_82480_, offset.f_82481_);

        // ランダムなオフセットを計算
        Vec3 direction = Vec3.m_82528_(source.m_6414_().m_61143_(DispenserBlock.f_52659_).m_122436_());
        // The standard deviation is 0.01 on each axis. For example, a draw of -2.0 on y moves a
        // facing y component of 0 to -0.02.
        double randomX = RANDOM.nextGaussian() * 0.01;
        double randomY = RANDOM.nextGaussian() * 0.01;
        double randomZ = RANDOM.nextGaussian() * 0.01;

        missile.m_6686_(direction.f_82479_ + randomX, direction.f_82480_ + randomY, direction.f_82481_ + randomZ, 1.5F, 1.0F);

        level.m_7967_(missile);

        level.m_6263_(null, offset.f_82479_, offset.f_82480_, offset.f_82481_, SoundEvents.f_11932_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // 発射後にアイテムを減らす
        stack.m_41774_(1);

        // Returns the same stack object after one item has been removed.
        return stack;
    }
}
