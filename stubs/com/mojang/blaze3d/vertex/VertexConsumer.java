// Plain stand-in for Mojang's VertexConsumer, written for this project: keeps the vertices it is given.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();

    public void vertex(float x, float y, float z) {
        vertices.add(new Vector3f(x, y, z));
    }
}
