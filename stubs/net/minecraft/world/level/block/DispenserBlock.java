// Plain stand-in for Minecraft's DispenserBlock, written for this project: the facing, and a behaviour per item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.properties.Property;

public class DispenserBlock extends Block {
    public static final Property<Direction> f_52659_ = new Property<>("facing");
    private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        DISPENSER_REGISTRY.put(item.asItem(), behavior);
    }

    public static DispenseItemBehavior getDispenseMethod(ItemStack stack) {
        return DISPENSER_REGISTRY.get(stack.getItem());
    }

    /** What a powered dispenser at pos does with the stack it holds: hands it to the item's behaviour. */
    public static ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        return getDispenseMethod(stack).m_6115_(new BlockSource(level, pos), stack);
    }
}
