// Plain stand-in for Minecraft's CubeDeformation, written for this project: how far a box grows on each side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
