/*
 * Starts the mod in two stages. The constructor runs while the loader builds the mod and passes
 * the mod event bus to item, entity and creative tab registration. commonSetup is found through
 * the class annotation on that same bus and runs later, once registration has finished. Only then
 * can each registry object's get() resolve, so the dispenser pairing has to sit in setup rather
 * than in the constructor. StartTest and DispenserTest check both stages.
 */
package net.mivitec.simplehandmissile;

import net.mivitec.simplehandmissile.dispenser.HandMissileDispenseBehavior;
import net.mivitec.simplehandmissile.dispenser.HomingHandMissileDispenseBehavior;
import net.mivitec.simplehandmissile.dispenser.NonDestructiveHandMissileDispenseBehavior;
import net.mivitec.simplehandmissile.dispenser.NonDestructiveHomingHandMissileDispenseBehavior;
import net.mivitec.simplehandmissile.dispenser.SmallHandMissileDispenseBehavior;
import net.mivitec.simplehandmissile.entity.SimpleHandMissileEntities;
import net.mivitec.simplehandmissile.item.SimpleHandMissileCreativeTab;
import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Constructed by the mod loader. Hands the mod event bus to the three registries, and on common
 * setup lets dispensers fire each of the five missiles.
 */
@Mod("simplehandmissile")
@Mod.EventBusSubscriber(modid = "simplehandmissile", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimpleHandMissile {
    public SimpleHandMissile() {
        // The same bus object goes to every registration call, so all three registers hang off
        // this mod's own events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SimpleHandMissileItems.register(modEventBus);
        SimpleHandMissileEntities.register(modEventBus);
        SimpleHandMissileCreativeTab.register(modEventBus);
    }

    /**
     * Static, because the class annotation subscribes the class itself rather than an instance.
     */
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // The behaviour registry is shared, so the work waits for the main thread.
        event.enqueueWork(() -> {
            // Each line pairs one item with its own new behaviour instance, one per missile item.
            // StartTest walks the mod's items to check that none is left out.
            DispenserBlock.m_52672_(SimpleHandMissileItems.HAND_MISSILE.get(), new HandMissileDispenseBehavior());
            DispenserBlock.m_52672_(SimpleHandMissileItems.HOMING_HAND_MISSILE.get(), new HomingHandMissileDispenseBehavior());
            DispenserBlock.m_52672_(SimpleHandMissileItems.SMALL_HAND_MISSILE.get(), new SmallHandMissileDispenseBehavior());
            DispenserBlock.m_52672_(SimpleHandMissileItems.ND_HAND_MISSILE.get(), new NonDestructiveHandMissileDispenseBehavior());
            DispenserBlock.m_52672_(SimpleHandMissileItems.ND_HOMING_HAND_MISSILE.get(), new NonDestructiveHomingHandMissileDispenseBehavior());
        });
    }
}
