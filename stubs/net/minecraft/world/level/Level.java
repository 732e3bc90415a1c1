// Plain stand-in for Minecraft's Level, written for this project: entities, blocks, and what was played, spawned and exploded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps entities in a list and blocks in a map, with any missing position read as air. It records
 * sounds, particles and explosions so callers can check them afterwards.
 */
public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** Ticks every entity, then drops those discarded. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /** The nearest non-air block that the segment from-to enters, or null. */
    public BlockHitResult clip(Vec3 from, Vec3 to) {
        BlockHitResult nearest = null;
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockPos pos = block.getKey();
            if (block.getValue().isAir()) {
                continue;
            }
            // Every stored block is treated as a full cube, whatever its state.
            Vec3 at = new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).clip(from, to).orElse(null);
            if (at != null && (nearest == null || at.distanceTo(from) < nearest.getLocation().distanceTo(from))) {
                nearest = new BlockHitResult(at);
            }
        }
        return nearest;
    }

    /**
     * Volume, pitch and the player are ignored; only the sound, source and position are stored.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, new Vec3(x, y, z)));
    }

    /**
     * The particle's velocity arguments are dropped.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, new Vec3(x, y, z)));
    }

    /**
     * Hurts the living entities within twice the radius, more the nearer they are, and, unless the
     * interaction is NONE, turns the blocks within the radius to air.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, new Vec3(x, y, z), radius, interaction);
        explosions.add(explosion);
        double diameter = radius * 2.0;
        // Unlike Minecraft, blocks do not shield entities from damage, and no knockback is
        // applied. Blocks are cleared as a sphere measured from their centres rather than by rays.
        for (LivingEntity entity : m_6443_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(diameter), e -> true)) {
            double impact = 1 - entity.m_20182_().distanceTo(explosion.position()) / diameter;
            if (impact > 0) {
                entity.hurt((float) ((impact * impact + impact) / 2 * 7 * diameter + 1));
            }
        }
        if (interaction != ExplosionInteraction.NONE) {
            blocks.keySet().removeIf(pos -> pos.m_252807_().distanceTo(explosion.position()) <= radius);
        }
        return explosion;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    public record Sound(SoundEvent sound, SoundSource source, Vec3 position) {
    }

    public record Particle(ParticleOptions type, Vec3 position) {
    }
}
