// Plain stand-in for Minecraft's Player, written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Eye height is fixed at the standing 1.62, even when crouching, unlike Minecraft.
 */
public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }
}
