// Plain stand-in for Minecraft's PartPose, written for this project: where a part sits in its parent, in pixels.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose(x, y, z);
    }
}
