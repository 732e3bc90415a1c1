/*
 * Declares one creative-mode tab under the "simplehandmissile" namespace, whose icon is the hand
 * missile and whose contents are the five missile items. register attaches the deferred register
 * to an event bus so the tab is created during registration.
 */
package net.mivitec.simplehandmissile.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SimpleHandMissileCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "simplehandmissile");

    public static final RegistryObject<CreativeModeTab> SIMPLE_HAND_MISSILE_TAB = CREATIVE_MODE_TABS.register("simple_hand_missile_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(SimpleHandMissileItems.HAND_MISSILE.get()))
                    .m_257941_(Component.m_237115_("creativetab.simple_hand_missile_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Items are added in this order. A new missile item appears in the tab
                        // only if it is added here as well.
                        pOutput.m_246326_(SimpleHandMissileItems.HAND_MISSILE.get());
                        pOutput.m_246326_(SimpleHandMissileItems.HOMING_HAND_MISSILE.get());
                        pOutput.m_246326_(SimpleHandMissileItems.SMALL_HAND_MISSILE.get());
                        pOutput.m_246326_(SimpleHandMissileItems.ND_HAND_MISSILE.get());
                        pOutput.m_246326_(SimpleHandMissileItems.ND_HOMING_HAND_MISSILE.get());
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        // Until this is called with a bus, the tab is never registered and SIMPLE_HAND_MISSILE_TAB
        // has no value.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
