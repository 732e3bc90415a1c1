/*
 * Launches a HomingHandMissileEntity from a charged use. m_7203_ begins the use and returns the
 * held stack. When the use is released, m_5551_ compares the time held with m_8105_, and past the
 * threshold it spawns the missile ahead of the player, plays a sound and consumes one item. The
 * charge threshold, spawn offset, velocity and sound match HandMissileItem; only the entity type
 * differs.
 */
package net.mivitec.simplehandmissile.item;

import net.mivitec.simplehandmissile.entity.HomingHandMissileEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HomingHandMissileItem extends Item {
    public HomingHandMissileItem(Properties properties){
        // Passes 8 to m_41487_ on the incoming properties.
        super(properties.m_41487_(8));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Begins the use; nothing is fired here.
        player.m_6672_(hand);

        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Serves as the baseline for charge in m_5551_; both must use this same value.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.SPEAR;
    }

    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return;
        }

        // charge = 72000 - timeLeft. For example, timeLeft 71991 gives 9, so the release does
        // nothing. timeLeft 71990 gives exactly 10 and fires.
        int charge = m_8105_(stack) - timeLeft;
        if (charge >= 10) {
            // Spawning happens only when world.f_46443_ is false. The item is still consumed below
            // regardless of this check.
            if (!world.f_46443_) {
                HomingHandMissileEntity missile = new HomingHandMissileEntity(world, player);
                Vec3 lookVec = player.m_20154_();
                double offset = 0.9;
                // Spawns 0.9 blocks along the look vector from the player. Horizontal axes start
                // at m_20185_ and m_20189_, and height starts at m_20188_.
                missile.m_6034_(player.m_20185_() + lookVec.f_82479_ * offset, player.m_20188_() + lookVec.f_82480_ * offset, player.m_20189_() + lookVec.f_82481_ * offset);
                float velocity = 1.5f;
                float inaccuracy = 0f;
                // Velocity 1.5 and inaccuracy 0 send the missile along the player's m_146909_ and
                // m_146908_ rotation with no spread.
                missile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, velocity, inaccuracy);

                world.m_7967_(missile);
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1F, 1F);
            }

            // Consumption is skipped when player.m_150110_().f_35937_ is true.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
    }
}
