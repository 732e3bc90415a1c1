/*
 * Client-side checks of the entity renderers. The render helper looks up the renderer for an
 * entity's type, runs it into one recording buffer and collects the render types it asks for. The
 * tests compare those vertices with the raw missile model drawn under an empty pose stack. They
 * pin that the hand missile is drawn with its texture at scale 0.35, and that the small missile
 * draws the same vertices at 0.2.
 */
package net.mivitec.simplehandmissile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mivitec.simplehandmissile.entity.HandMissileEntity;
import net.mivitec.simplehandmissile.entity.SimpleHandMissileEntities;
import net.mivitec.simplehandmissile.entity.SmallHandMissileEntity;
import net.mivitec.simplehandmissile.entity.model.HandMissileEntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class ClientTest {
    private static final ResourceLocation HAND_MISSILE_TEXTURE = new ResourceLocation("simplehandmissile", "textures/entity/hand_missile.png");

    @BeforeAll
    static void load() throws Exception {
        Loader.load(true);
    }

    /** Renders the entity with a fresh pose stack; gives the vertices drawn, and checks the stack is left as found. */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> List<Vector3f> render(T entity, List<RenderType> types) {
        // The cast cannot be checked at run time; it relies on the map returning the renderer
        // built for this entity's type.
        EntityRenderer<T> renderer = (EntityRenderer<T>) Loader.RENDERERS.get(entity.getType());
        PoseStack poseStack = new PoseStack();
        VertexConsumer buffer = new VertexConsumer();
        // Every render type requested is logged and gets the same buffer, so the vertices of all
        // types land in one list in drawing order.
        renderer.m_7392_(entity, 0, 1, poseStack, type -> {
            types.add(type);
            return buffer;
        }, 0xF000F0);
        assertTrue(poseStack.clear());
        assertEquals(new Matrix4f(), poseStack.last());
        return buffer.vertices;
    }

    private static float farthest(List<Vector3f> vertices) {
        // Distance of the farthest vertex from the origin; an empty list throws, so a renderer
        // that draws nothing fails the test.
        return (float) vertices.stream().mapToDouble(Vector3f::length).max().orElseThrow();
    }

    @Test
    void eachEntityTypeHasARenderer() {
        // Exactly five renderers. Any registered type whose lookup misses is named in the failure
        // message.
        assertEquals(5, Loader.RENDERERS.size());
        ForgeRegistries.ENTITY_TYPES.getValues().forEach(type -> assertNotNull(Loader.RENDERERS.get(type), type.toString()));
    }

    @Test
    void theHandMissileIsDrawnWithItsTextureAtScalePointThreeFive() {
        List<RenderType> types = new ArrayList<>();
        List<Vector3f> drawn = render(new HandMissileEntity(new Level(true)), types);

        assertEquals(List.of(new RenderType(HAND_MISSILE_TEXTURE)), types);
        VertexConsumer model = new VertexConsumer();
        // Drawn under an identity pose stack, this gives the unscaled vertices to compare against.
        new HandMissileEntityModel<>(HandMissileEntityModel.createBodyLayer().m_171564_()).m_7695_(new PoseStack(), model, 0, 0, 1, 1, 1, 1);
        assertEquals(model.vertices.size(), drawn.size());
        // Turning about the origin keeps each vertex's distance, so this ratio checks the scale
        // whatever turn the renderer applies.
        assertEquals(0.35F * farthest(model.vertices), farthest(drawn), 1e-5);
    }

    @Test
    void theSmallMissileIsTheHandMissileAtScalePointTwo() {
        Level level = new Level(true);
        List<RenderType> types = new ArrayList<>();
        List<Vector3f> hand = render(new HandMissileEntity(level), new ArrayList<>());
        List<Vector3f> small = render(new SmallHandMissileEntity(SimpleHandMissileEntities.SMALL_HAND_MISSILE_ENTITY.get(), level), types);

        assertEquals(List.of(new RenderType(HAND_MISSILE_TEXTURE)), types);
        assertEquals(hand.size(), small.size());
        for (int i = 0; i < hand.size(); i++) {
            // Same vertex count and order, and each hand vertex times 0.2 / 0.35 (about 0.571)
            // lands on the small one. So the two share geometry and pose and differ only in scale.
            assertTrue(new Vector3f(hand.get(i)).mul(0.2F / 0.35F).distance(small.get(i)) < 1e-5, "vertex " + i);
        }
    }
}
