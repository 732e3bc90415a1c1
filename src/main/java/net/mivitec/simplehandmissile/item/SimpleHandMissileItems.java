/*
 * Holds the deferred item registry for the "simplehandmissile" namespace and the five missile
 * items. Each item is built by a supplier from a fresh Item.Properties. register hooks the
 * registry onto an event bus so the suppliers run at registration time.
 */
package net.mivitec.simplehandmissile.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleHandMissileItems {
    public static final DeferredRegister<Item> ITEMS
            = DeferredRegister.create(ForgeRegistries.ITEMS, "simplehandmissile");

    public static final RegistryObject<Item> HAND_MISSILE = ITEMS.register("hand_missile",
            () -> new HandMissileItem(new Item.Properties()));

    public static final RegistryObject<Item> HOMING_HAND_MISSILE = ITEMS.register("homing_hand_missile",
            () -> new HomingHandMissileItem(new Item.Properties()));

    public static final RegistryObject<Item> SMALL_HAND_MISSILE = ITEMS.register("small_hand_missile",
            () -> new SmallHandMissileItem(new Item.Properties()));

    public static final RegistryObject<Item> ND_HAND_MISSILE = ITEMS.register("nd_hand_missile",
            () -> new NonDestructiveHandMissileItem(new Item.Properties()));

    public static final RegistryObject<Item> ND_HOMING_HAND_MISSILE = ITEMS.register("nd_homing_hand_missile",
            () -> new NonDestructiveHomingHandMissileItem(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        // This must run before any entry here is read with get(). The creative tab's icon and
        // contents read these entries.
        ITEMS.register(eventBus);
    }
}
