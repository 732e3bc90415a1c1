/*
 * Plays the items through a server level: a player holds use for some ticks and lets go, and the
 * tests follow the fired projectile tick by tick. The helpers build the player, the hold and a
 * zombie target, and tickUntilGone advances the level until the missile is removed. Together the
 * tests pin the charge time, the launch point and speed, and the item cost. They also cover one
 * explosion per missile, which missiles break blocks, and the 100-tick fuse surviving a save and
 * load. The last ones check that homing ignores the owner and that a flame trails behind on a
 * client level.
 */
package net.mivitec.simplehandmissile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mivitec.simplehandmissile.entity.HandMissileEntity;
import net.mivitec.simplehandmissile.entity.HomingHandMissileEntity;
import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class InGameTest {
    @BeforeAll
    static void load() throws Exception {
        Loader.load(true);
    }

    /** A player at the origin, looking along +z, holding eight of the item. */
    private static Player player(Level level, RegistryObject<Item> item) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get(), 8));
        level.m_7967_(player);
        return player;
    }

    /** Holds use for the ticks given and lets go; gives what was fired, or null. */
    private static Projectile hold(Level level, Player player, int ticks) {
        // Use starts the hold and the loop below counts the ticks held; the projectile is looked
        // for only after release.
        player.m_21120_(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
        player.releaseUsingItem();
        // A level reused across holds must contain no earlier projectile, or this finds the old
        // one instead of the new.
        return level.getEntities().stream().filter(Projectile.class::isInstance).map(Projectile.class::cast).findFirst().orElse(null);
    }

    private static LivingEntity mob(Level level, double x, double z) {
        LivingEntity mob = EntityType.ZOMBIE.create(level);
        mob.m_6034_(x, 0, z);
        level.m_7967_(mob);
        return mob;
    }

    private static void tickUntilGone(Level level, Entity missile) {
        // Capped at 200 ticks so a missile that never goes away cannot hang the test.
        for (int tick = 0; tick < 200 && !missile.isRemoved(); tick++) {
            level.tick();
        }
    }

    @Test
    void holdingTenTicksFiresAMissileAheadAtEyeHeight() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, SimpleHandMissileItems.HAND_MISSILE);
        Projectile missile = hold(level, player, 10);

        assertInstanceOf(HandMissileEntity.class, missile);
        // 1.62 is eye height for a player at the origin facing +z, and the missile starts 0.9
        // ahead of the eye. Its velocity is 1.5 straight along +z.
        assertEquals(0, missile.m_20182_().distanceTo(new Vec3(0, 1.62, 0.9)), 1e-6);
        assertEquals(0, missile.m_20184_().distanceTo(new Vec3(0, 0, 1.5)), 1e-6);
        assertEquals(player, missile.m_19749_());
        assertEquals(SoundEvents.f_11932_, level.sounds.get(0).sound());
        // Eight held, seven left: one item per shot.
        assertEquals(7, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void aShortHoldFiresNothingAndCostsNothing() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, SimpleHandMissileItems.HAND_MISSILE);
        // Nine ticks is one short of the ten the hand missile needs, and the stack stays at eight.
        assertEquals(null, hold(level, player, 9));
        assertEquals(8, player.m_21120_(InteractionHand.MAIN_HAND).getCount());

        // The same level is reused; no shot has been fired in it yet, so hold can only find the
        // small player's missile.
        Player small = player(level, SimpleHandMissileItems.SMALL_HAND_MISSILE);
        assertEquals(null, hold(level, small, 3));
        // The small missile needs only four ticks: three fires nothing, four fires.
        assertTrue(hold(level, small, 4) != null, "the small missile fires at 4 ticks");
    }

    @Test
    void instabuildFiresWithoutUsingTheItem() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, SimpleHandMissileItems.HAND_MISSILE);
        // With this flag on, the hold still fires but the stack stays at eight.
        player.m_150110_().f_35937_ = true;
        assertTrue(hold(level, player, 10) != null);
        assertEquals(8, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void aMobAheadIsHitByOneExplosion() {
        ServerLevel level = new ServerLevel();
        LivingEntity mob = mob(level, 0, 10);
        Projectile missile = hold(level, player(level, SimpleHandMissileItems.HAND_MISSILE), 10);
        tickUntilGone(level, missile);

        // Exactly one explosion, of radius 3 and TNT-style block interaction, within 3 of the mob.
        // Afterwards the missile is gone from the level and the mob is dead.
        assertEquals(1, level.explosions.size());
        Explosion explosion = level.explosions.get(0);
        assertEquals(3.0F, explosion.radius());
        assertEquals(Level.ExplosionInteraction.TNT, explosion.interaction());
        assertTrue(explosion.position().distanceTo(mob.m_20182_()) < 3, "at the hit: " + explosion.position());
        assertTrue(missile.isRemoved() && !level.getEntities().contains(missile));
        assertTrue(!mob.m_6084_(), "the mob is killed");

        // The homing, small and non-destructive homing missiles must each also explode once on a
        // mob straight ahead.
        for (RegistryObject<Item> item : List.of(SimpleHandMissileItems.HOMING_HAND_MISSILE, SimpleHandMissileItems.SMALL_HAND_MISSILE,
                SimpleHandMissileItems.ND_HOMING_HAND_MISSILE)) {
            level = new ServerLevel();
            mob(level, 0, 10);
            tickUntilGone(level, hold(level, player(level, item), 10));
            assertEquals(1, level.explosions.size(), item.getId().toString());
        }
    }

    @Test
    void onlyThePlainMissileBreaksTheBlocksBesideTheHit() {
        for (RegistryObject<Item> item : List.of(SimpleHandMissileItems.HAND_MISSILE, SimpleHandMissileItems.ND_HAND_MISSILE)) {
            ServerLevel level = new ServerLevel();
            // Two stones side by side at y 1 and z 10, the row that the eye-height flight crosses.
            // The missile meets (0, 1, 10), and the check is on its neighbour (1, 1, 10).
            level.setBlockAndUpdate(new BlockPos(0, 1, 10), Blocks.STONE.defaultBlockState());
            level.setBlockAndUpdate(new BlockPos(1, 1, 10), Blocks.STONE.defaultBlockState());
            tickUntilGone(level, hold(level, player(level, item), 10));

            assertEquals(1, level.explosions.size());
            // 9.9 is 0.9 plus six steps of 1.5, the last point short of the wall's face at z 10.
            // So the blast sits where the missile was on the tick it met the stone.
            assertEquals(9.9, level.explosions.get(0).position().f_82481_, 1e-6, "exploded where it met the wall");
            boolean nonDestructive = item == SimpleHandMissileItems.ND_HAND_MISSILE;
            // The neighbour survives only for the non-destructive missile.
            assertEquals(nonDestructive, !level.getBlockState(new BlockPos(1, 1, 10)).isAir(), item.getId().toString());
        }
    }

    @Test
    void withNothingHitTheMissileExplodesAfterOneHundredTicks() {
        ServerLevel level = new ServerLevel();
        Projectile missile = hold(level, player(level, SimpleHandMissileItems.HAND_MISSILE), 10);
        // The ten held ticks pass before the missile exists, so the fuse counts from its spawn: 99
        // ticks leave it whole and the hundredth sets it off.
        for (int tick = 0; tick < 99; tick++) {
            level.tick();
        }
        assertTrue(level.explosions.isEmpty());
        level.tick();
        assertEquals(1, level.explosions.size());
        assertTrue(missile.isRemoved());
    }

    @Test
    void theHomingMissileTurnsToAMobOffItsLineButNotToItsOwner() {
        ServerLevel level = new ServerLevel();
        Projectile plain = hold(level, player(level, SimpleHandMissileItems.HAND_MISSILE), 10);
        // The mob sits 1.5 off the line of flight at z 15, so a straight missile passes it and
        // leaves its health at the full 20.
        LivingEntity mob = mob(level, 1.5, 15);
        tickUntilGone(level, plain);
        assertEquals(20.0F, mob.getHealth(), "the plain missile flies past");

        level = new ServerLevel();
        mob = mob(level, 1.5, 15);
        tickUntilGone(level, hold(level, player(level, SimpleHandMissileItems.HOMING_HAND_MISSILE), 10));
        assertTrue(level.explosions.get(0).position().distanceTo(mob.m_20182_()) < 3, "hit the mob: " + level.explosions.get(0).position());
        assertTrue(!mob.m_6084_());

        level = new ServerLevel();
        Player owner = player(level, SimpleHandMissileItems.HOMING_HAND_MISSILE);
        // The owner stands where the mob stood. The missile is built by hand at eye height and
        // aimed along +z at 1.5, so no hold is involved.
        owner.m_6034_(1.5, 0, 15);
        HomingHandMissileEntity missile = new HomingHandMissileEntity(level, owner);
        missile.m_6034_(0, 1.62, 0);
        missile.m_6686_(0, 0, 1, 1.5F, 0);
        level.m_7967_(missile);
        for (int tick = 0; tick < 15; tick++) {
            level.tick();
        }
        // After 15 ticks the velocity is still exactly (0, 0, 1.5): the missile never turned
        // toward its own owner.
        assertEquals(0, missile.m_20184_().distanceTo(new Vec3(0, 0, 1.5)), 1e-9, "kept its line past the owner");
    }

    @Test
    void onAClientLevelAFlameTrailsBehind() {
        // The missile gets its velocity set directly instead of being fired.
        Level level = new Level(true);
        HandMissileEntity missile = new HandMissileEntity(level);
        missile.m_20256_(new Vec3(0, 0, 1.5));
        level.m_7967_(missile);
        level.tick();

        Level.Particle flame = level.particles.get(0);
        assertEquals(ParticleTypes.f_123744_, flame.type());
        Vec3 behind = missile.m_20182_().add(new Vec3(0, 0, -1.5));
        // Behind means one velocity step back from the current position, 1.5 along −z, with up to
        // 0.09 of random offset allowed.
        assertTrue(flame.position().distanceTo(behind) < 0.09, "1.5 behind, jittered: " + flame.position());
    }

    @Test
    void aReloadedMissileKeepsItsFuse() {
        ServerLevel level = new ServerLevel();
        Projectile missile = hold(level, player(level, SimpleHandMissileItems.HAND_MISSILE), 10);
        // 60 of the 100 fuse ticks pass before saving. The copy then needs 40 more, with 39
        // leaving it whole, which shows the remaining fuse was saved and loaded.
        for (int tick = 0; tick < 60; tick++) {
            level.tick();
        }
        CompoundTag saved = missile.saveWithoutId(new CompoundTag());

        ServerLevel reloaded = new ServerLevel();
        Entity copy = missile.getType().create(reloaded);
        copy.load(saved);
        reloaded.m_7967_(copy);
        for (int tick = 0; tick < 39; tick++) {
            reloaded.tick();
        }
        assertTrue(reloaded.explosions.isEmpty());
        reloaded.tick();
        assertEquals(1, reloaded.explosions.size());
        // z 150.9 is 0.9 plus 100 steps of 1.5, so the copy also keeps its position and speed, and
        // it still moves on the tick it explodes.
        assertEquals(0, reloaded.explosions.get(0).position().distanceTo(new Vec3(0, 1.62, 150.9)), 1e-6);
    }
}
