// Plain stand-in for Minecraft's EntityType, written for this project: a factory and a size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Makes entities through a factory and gives them a width and height.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "player");
    /** A plain living mob, as a target. */
    public static final EntityType<LivingEntity> ZOMBIE = new EntityType<>(LivingEntity::new, 0.6F, 1.95F, "zombie");

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final String id;

    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /**
     * PLAYER has a null factory, so calling this on it throws here; Minecraft builds the player
     * type with a factory that returns null instead.
     */
    public T create(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return id;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /** The category steers natural spawning, which this stand-in has none of. */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height, id);
        }
    }
}
