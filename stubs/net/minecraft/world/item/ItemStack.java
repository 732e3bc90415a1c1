// Plain stand-in for Minecraft's ItemStack, written for this project: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * EMPTY holds a null item, so use, getUseDuration and releaseUsing throw on it, whereas
 * Minecraft's empty stack holds air.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }

    public int getUseDuration() {
        return item.m_8105_(this);
    }

    public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
        item.m_5551_(this, level, entity, timeLeft);
    }
}
