package net.mivitec.simplehandmissile.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mivitec.simplehandmissile.entity.SmallHandMissileEntity;
import net.mivitec.simplehandmissile.entity.model.HandMissileEntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Renders the Small Hand Missile entity in the game.
 *
 * This class uses the HandMissileEntityModel and applies a smaller scale for the entity.
 */
public class SmallHandMissileEntityRenderer extends EntityRenderer<SmallHandMissileEntity> {

    // Texture for the Small Hand Missile entity
    public static final ResourceLocation SMALL_HAND_MISSILE_LOCATION = new ResourceLocation("simplehandmissile", "textures/entity/hand_missile.png");

    // Model instance used for rendering
    private final HandMissileEntityModel model;

    /**
     * Constructor for the SmallHandMissileEntityRenderer.
     *
     * @param pContext Context for the renderer, providing access to the entity rendering system.
     */
    public SmallHandMissileEntityRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        // Uses the same model layer as HandMissileEntityRenderer. Any change to that model shows
        // up in both missiles.
        this.model = new HandMissileEntityModel(pContext.m_174023_(HandMissileEntityModel.LAYER_LOCATION));
    }

    /**
     * Renders the Small Hand Missile entity.
     *
     * @param pEntity      The SmallHandMissileEntity instance being rendered.
     * @param pEntityYaw   The entity's yaw (horizontal rotation).
     * @param pPartialTicks Partial tick time - used for interpolation between ticks.
     * @param pMatrixStack The current transformation matrix stack - used for scaling and rotating the model.
     * @param pBuffer      The rendering buffer source used to render the model.
     * @param pPackedLight The packed light value, which determines lighting.
     */
    @Override
    public void m_7392_(SmallHandMissileEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        pMatrixStack.m_85836_(); // Save the current transformation state

        // Scale the Small Hand Missile to 20% of its original size
        float scale = 0.2F;
        // Against the 0.35 used for the regular missile, 0.2 draws this one at about 57% of that
        // size.
        pMatrixStack.m_85841_(scale, scale, scale);

        // Apply rotation to align the missile with its direction of movement
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) + 90.0F));

        // Render the model
        this.model.m_7695_(pMatrixStack, pBuffer.m_6299_(this.model.m_103119_(this.m_5478_(pEntity))), pPackedLight, OverlayTexture.f_118083_,
                1.0f, 1.0f, 1.0f, 1.0f);

        pMatrixStack.m_85849_(); // Restore the transformation state
        // Runs after the pop, so the base renderer sees the stack without this missile's scale and
        // rotations.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    /**
     * Gets the texture location for the Small Hand Missile entity.
     *
     * @param pEntity The entity whose texture is being fetched.
     * @return A ResourceLocation pointing to the entity's texture file.
     */
    @Override
    public ResourceLocation m_5478_(SmallHandMissileEntity pEntity) {
        // Same path as HandMissileEntityRenderer.HAND_MISSILE_LOCATION, so replacing that texture
        // changes both missiles.
        return SMALL_HAND_MISSILE_LOCATION; // Texture used for the Small Hand Missile
    }
}
