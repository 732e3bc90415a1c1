// Plain stand-in for Minecraft's Items, written for this project: the six that the recipes name, registered under "minecraft".
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_41996_ = register("tnt");
    public static final Item f_42613_ = register("fire_charge");
    public static final Item f_42153_ = register("redstone_block");
    public static final Item f_42749_ = register("iron_nugget");
    public static final Item f_151052_ = register("copper_ingot");

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
