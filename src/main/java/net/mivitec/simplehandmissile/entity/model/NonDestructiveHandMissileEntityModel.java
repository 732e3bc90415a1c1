package net.mivitec.simplehandmissile.entity.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The non-destructive missile's own layer, so its shape can change on its own; for now it is the plain
 * missile's shape.
 */
public class NonDestructiveHandMissileEntityModel<T extends Entity> extends HandMissileEntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("simplehandmissile", "nd_hand_missile_entity"), "main");

    public NonDestructiveHandMissileEntityModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return HandMissileEntityModel.createBodyLayer();
    }
}
