/*
 * Turns a held use into a launched HandMissileEntity. m_7203_ starts the use. On release, m_5551_
 * measures how long the item was held and, if long enough, spawns the missile just in front of the
 * player, plays a sound and removes one item. The hold time is measured against m_8105_, so that
 * method also serves as the starting point of the charge count.
 */
package net.mivitec.simplehandmissile.item;

import net.mivitec.simplehandmissile.entity.HandMissileEntity;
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

public class HandMissileItem extends Item {
    public HandMissileItem(Properties properties){
        // Passes 8 to m_41487_ on the properties before handing them to Item; SmallHandMissileItem
        // passes 16 instead.
        super(properties.m_41487_(8));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Only starts the use and returns the held stack. Launching waits for m_5551_ on release.
        player.m_6672_(hand);

        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // charge in m_5551_ is computed from this same value, so changing 72000 moves the baseline
        // that timeLeft is subtracted from.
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

        // For example, timeLeft 71995 gives charge 5, which is below 10, so no missile is spawned
        // and the stack is kept. timeLeft 71988 gives charge 12, which fires.
        int charge = m_8105_(stack) - timeLeft;
        if (charge >= 10) {
            // Only the branch where world.f_46443_ is false creates and adds the entity. The stack
            // shrink below sits outside this check and runs either way.
            if (!world.f_46443_) {
                HandMissileEntity missile = new HandMissileEntity(world, player);
                Vec3 lookVec = player.m_20154_();
                double offset = 0.9;
                // Each axis adds 0.9 times the look component. A look vector of (0, 0, 1) places
                // the missile 0.9 ahead along z. Height starts from m_20188_, while the sound
                // below uses m_20186_.
                missile.m_6034_(player.m_20185_() + lookVec.f_82479_ * offset, player.m_20188_() + lookVec.f_82480_ * offset, player.m_20189_() + lookVec.f_82481_ * offset);
                float velocity = 1.5f;
                float inaccuracy = 0f;
                missile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, velocity, inaccuracy);

                world.m_7967_(missile);
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1F, 1F);
            }

            // One item is removed per successful launch unless player.m_150110_().f_35937_ is
            // true.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
    }
}
