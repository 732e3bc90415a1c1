// Plain stand-in for Minecraft's LivingEntity, written for this project: health, two hands and item use.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void hurt(float amount) {
        health = Math.max(0, health - amount);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    /** Starts the countdown at the item's use duration. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration();
        }
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    /** Lets go of the item in use, which hears how many ticks were left. */
    public void releaseUsingItem() {
        if (isUsingItem()) {
            useItem.releaseUsing(m_9236_(), this, useItemRemaining);
        }
        useItem = ItemStack.EMPTY;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (isUsingItem()) {
            useItemRemaining--;
        }
    }
}
