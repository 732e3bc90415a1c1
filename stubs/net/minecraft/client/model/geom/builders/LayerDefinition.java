// Plain stand-in for Minecraft's LayerDefinition, written for this project: a mesh and its texture size, baked into parts.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;

    private LayerDefinition(MeshDefinition mesh) {
        this.mesh = mesh;
    }

    /** This stand-in draws no texture, so the texture size is not kept. */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh);
    }

    public ModelPart m_171564_() {
        return mesh.m_171576_().bake();
    }
}
