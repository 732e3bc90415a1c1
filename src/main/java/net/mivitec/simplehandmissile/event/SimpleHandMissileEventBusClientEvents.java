/*
 * Registers the client-side rendering pieces for the missile entities on the mod event bus.
 * registerLayerDefinitions ties four model layer locations to their createBodyLayer factories.
 * registerRenderer binds a renderer constructor to each of the five entity types. Because the
 * subscriber is limited to Dist.CLIENT, neither method is wired up when running without a client.
 */
package net.mivitec.simplehandmissile.event;

import net.mivitec.simplehandmissile.entity.SimpleHandMissileEntities;
import net.mivitec.simplehandmissile.entity.model.HandMissileEntityModel;
import net.mivitec.simplehandmissile.entity.model.HomingHandMissileEntityModel;
import net.mivitec.simplehandmissile.entity.model.NonDestructiveHandMissileEntityModel;
import net.mivitec.simplehandmissile.entity.model.NonDestructiveHomingHandMissileEntityModel;
import net.mivitec.simplehandmissile.entity.renderer.HandMissileEntityRenderer;
import net.mivitec.simplehandmissile.entity.renderer.HomingHandMissileEntityRenderer;
import net.mivitec.simplehandmissile.entity.renderer.NonDestructiveHandMissileEntityRenderer;
import net.mivitec.simplehandmissile.entity.renderer.NonDestructiveHomingHandMissileEntityRenderer;
import net.mivitec.simplehandmissile.entity.renderer.SmallHandMissileEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "simplehandmissile", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimpleHandMissileEventBusClientEvents {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model's LAYER_LOCATION is the key under which its layer is stored. Only the method
        // reference is passed, so createBodyLayer does not run inside this method.
        event.registerLayerDefinition(HandMissileEntityModel.LAYER_LOCATION, HandMissileEntityModel::createBodyLayer);
        event.registerLayerDefinition(HomingHandMissileEntityModel.LAYER_LOCATION, HomingHandMissileEntityModel::createBodyLayer);
        event.registerLayerDefinition(NonDestructiveHandMissileEntityModel.LAYER_LOCATION, NonDestructiveHandMissileEntityModel::createBodyLayer);
        event.registerLayerDefinition(NonDestructiveHomingHandMissileEntityModel.LAYER_LOCATION, NonDestructiveHomingHandMissileEntityModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // Each .get() resolves a registry entry, so the entity types in SimpleHandMissileEntities
        // must already be registered when this event fires. SmallHandMissileEntityRenderer is
        // registered here although no layer for a small missile model is registered above. The
        // renderers are passed as constructor references and built later by the event.
        event.registerEntityRenderer(SimpleHandMissileEntities.HAND_MISSILE_ENTITY.get(), HandMissileEntityRenderer::new);
        event.registerEntityRenderer(SimpleHandMissileEntities.SMALL_HAND_MISSILE_ENTITY.get(), SmallHandMissileEntityRenderer::new);
        event.registerEntityRenderer(SimpleHandMissileEntities.HOMING_HAND_MISSILE_ENTITY.get(), HomingHandMissileEntityRenderer::new);
        event.registerEntityRenderer(SimpleHandMissileEntities.ND_HAND_MISSILE_ENTITY.get(), NonDestructiveHandMissileEntityRenderer::new);
        event.registerEntityRenderer(SimpleHandMissileEntities.ND_HOMING_HAND_MISSILE_ENTITY.get(), NonDestructiveHomingHandMissileEntityRenderer::new);
    }
}
