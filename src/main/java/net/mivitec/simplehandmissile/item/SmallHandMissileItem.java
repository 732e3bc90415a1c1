/*
 * Launches a SmallHandMissileEntity from a held-then-released use. It follows the same sequence as
 * the other missile items: m_7203_ starts the use, and on release m_5551_ computes the charge from
 * m_8105_, spawns and launches the entity, plays a sound and consumes one item. It differs in two
 * values: it passes 16 rather than 8 to m_41487_, and it fires at a charge of 4 instead of 10.
 */
package net.mivitec.simplehandmissile.item;

import net.mivitec.simplehandmissile.entity.SmallHandMissileEntity;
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

public class SmallHandMissileItem extends Item {
    public SmallHandMissileItem(Properties properties){
        super(properties.m_41487_(16));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Starts using the item; firing happens only in m_5551_.
        player.m_6672_(hand);

        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // charge below is measured against this value, so the two must stay the same number.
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

        // For example, timeLeft 71997 gives charge 3, so nothing fires. timeLeft 71996 gives
        // charge 4, which meets the lower threshold and launches.
        int charge = m_8105_(stack) - timeLeft;
        if (charge >= 4) {
            // The entity is spawned only when world.f_46443_ is false. The item shrink further
            // down runs on either side.
            if (!world.f_46443_) {
                SmallHandMissileEntity missile = new SmallHandMissileEntity(world, player);
                Vec3 lookVec = player.m_20154_();
                double offset = 0.9;
                // With a look vector of (0, -1, 0) the missile starts 0.9 below the m_20188_
                // height, at the player's x and z.
                missile.m_6034_(player.m_20185_() + lookVec.f_82479_ * offset, player.m_20188_() + lookVec.f_82480_ * offset, player.m_20189_() + lookVec.f_82481_ * offset);
                float velocity = 1.5f;
                float inaccuracy = 0f;
                missile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, velocity, inaccuracy);

                world.m_7967_(missile);
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1F, 1F);
            }

            // One item is removed unless player.m_150110_().f_35937_ is true.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
    }
}
