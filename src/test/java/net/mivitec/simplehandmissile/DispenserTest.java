/*
 * Checks the dispenser behaviours added in common setup. Each test places a dispenser facing east
 * at (0, 64, 0) in a fresh server level and dispenses a stack through it. It then reads the first
 * entity the level holds, which is the fired missile, since the test adds nothing else.
 */
package net.mivitec.simplehandmissile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.mivitec.simplehandmissile.entity.HandMissileEntity;
import net.mivitec.simplehandmissile.entity.HomingHandMissileEntity;
import net.mivitec.simplehandmissile.entity.NonDestructiveHandMissileEntity;
import net.mivitec.simplehandmissile.entity.NonDestructiveHomingHandMissileEntity;
import net.mivitec.simplehandmissile.entity.SmallHandMissileEntity;
import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class DispenserTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        Loader.load(true);
    }

    private static ServerLevel levelWithDispenserFacingEast() {
        ServerLevel level = new ServerLevel();
        // Facing east means the missile should leave along +x.
        level.setBlockAndUpdate(POS, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.f_52659_, Direction.EAST));
        return level;
    }

    @Test
    void aDispenserFiresOneMissileOutOfItsFront() {
        ServerLevel level = levelWithDispenserFacingEast();
        // Comparing the stack passed in with the one returned shows how many items one dispense
        // takes.
        ItemStack left = DispenserBlock.dispenseFrom(level, POS, new ItemStack(SimpleHandMissileItems.ND_HOMING_HAND_MISSILE.get(), 3));

        Entity missile = level.getEntities().get(0);
        assertInstanceOf(NonDestructiveHomingHandMissileEntity.class, missile);
        // The dispenser's centre is (0.5, 64.5, 0.5); one block east along the facing gives x 1.5,
        // where both the missile and its sound must be.
        assertEquals(0, missile.m_20182_().distanceTo(new Vec3(1.5, 64.5, 0.5)), 1e-9);
        Vec3 velocity = missile.m_20184_();
        // A speed of 1.5 within 0.05, with more than 1.45 of it along +x, allows only a slight
        // spread off the facing.
        assertEquals(1.5, velocity.m_82553_(), 0.05);
        assertTrue(velocity.f_82479_ > 1.45, "heads along +x: " + velocity);
        Level.Sound sound = level.sounds.get(0);
        // The same sound event that the hand-held launch plays in InGameTest.
        assertEquals(SoundEvents.f_11932_, sound.sound());
        assertEquals(0, sound.position().distanceTo(new Vec3(1.5, 64.5, 0.5)), 1e-9);
        // Three in and two back: each missile costs one item.
        assertEquals(2, left.getCount());
    }

    @Test
    void eachItemFiresItsOwnMissile() {
        // Maps every missile item to the entity class it must fire. The key type is a wildcard,
        // hence the cast to Item below.
        Map<RegistryObject<?>, Class<?>> fired = Map.of(SimpleHandMissileItems.HAND_MISSILE, HandMissileEntity.class,
                SimpleHandMissileItems.HOMING_HAND_MISSILE, HomingHandMissileEntity.class,
                SimpleHandMissileItems.SMALL_HAND_MISSILE, SmallHandMissileEntity.class,
                SimpleHandMissileItems.ND_HAND_MISSILE, NonDestructiveHandMissileEntity.class,
                SimpleHandMissileItems.ND_HOMING_HAND_MISSILE, NonDestructiveHomingHandMissileEntity.class);
        fired.forEach((item, type) -> {
            // A fresh level per item keeps get(0) on that item's missile alone.
            ServerLevel level = levelWithDispenserFacingEast();
            DispenserBlock.dispenseFrom(level, POS, new ItemStack((Item) item.get(), 1));
            assertInstanceOf(type, level.getEntities().get(0), item.getId().toString());
        });
    }
}
