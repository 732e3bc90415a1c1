/*
 * Draws each HandMissileEntity with one shared model, scaled to 0.35, turned by two angles taken
 * from the entity, and coloured with the fixed hand_missile texture at full colour. The model is
 * built once in the constructor from the layer at HandMissileEntityModel.LAYER_LOCATION and is
 * then reused for every missile this renderer draws. All transforms sit between a push and a pop
 * of the pose stack, so the parent m_7392_ call at the end receives the stack as it was passed in.
 */
package net.mivitec.simplehandmissile.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mivitec.simplehandmissile.entity.HandMissileEntity;
import net.mivitec.simplehandmissile.entity.model.HandMissileEntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class HandMissileEntityRenderer extends EntityRenderer<HandMissileEntity> {
    public static final ResourceLocation HAND_MISSILE_LOCATION =
            new ResourceLocation("simplehandmissile", "textures/entity/hand_missile.png");
    private final HandMissileEntityModel model;

    public HandMissileEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.model = new HandMissileEntityModel(pContext.m_174023_(HandMissileEntityModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(HandMissileEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Paired with m_85849_ below. An unbalanced push or pop would leave this scale and these
        // rotations applied to whatever is drawn after.
        pMatrixStack.m_85836_();

        // Scale the model down
        float scale = 0.35F;
        pMatrixStack.m_85841_(scale, scale, scale);

        // Adjust rotation to align with movement direction
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        // The yaw rotation comes first, so this pitch turn happens in the already-yawed frame.
        // Swapping the two lines would change the final orientation.
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));

        // Render the missile model
        this.model.m_7695_(
                pMatrixStack,
                pBuffer.m_6299_(this.model.m_103119_(this.m_5478_(pEntity))),
                pPackedLight,
                OverlayTexture.f_118083_,
                1.0f, 1.0f, 1.0f, 1.0f
        );

        pMatrixStack.m_85849_();
        // Called after the pop, so the parent sees none of the scale or rotation.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(HandMissileEntity pEntity) {
        return HAND_MISSILE_LOCATION;
    }
}
