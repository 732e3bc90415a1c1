// Plain stand-in for Minecraft's RandomSource, written for this project, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public static RandomSource create() {
        return new RandomSource();
    }

    public double m_188500_() {
        return random.nextDouble();
    }

    /** A value around center, at most spread away, more likely near center. */
    public double triangle(double center, double spread) {
        return center + spread * (m_188500_() - m_188500_());
    }
}
