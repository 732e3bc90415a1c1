// Plain stand-in for Minecraft's ModelPart, written for this project: boxes and children, drawn as their corners.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;

public class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Puts the eight corners of each box, through the pose, into the buffer; a pixel is 1/16. */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        // Only translates here; Minecraft's ModelPart also applies the part's rotations and scale,
        // and skips hidden parts.
        poseStack.translate(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        for (Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f at = new Vector3f((corner & 1) == 0 ? cube.minX() : cube.maxX(), (corner & 2) == 0 ? cube.minY() : cube.maxY(),
                        (corner & 4) == 0 ? cube.minZ() : cube.maxZ()).div(16.0F).mulPosition(poseStack.last());
                // Light, overlay and colour are ignored here, while Minecraft writes them into
                // each vertex of textured quads.
                buffer.vertex(at.x, at.y, at.z);
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }
}
