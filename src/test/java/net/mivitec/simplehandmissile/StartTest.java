/*
 * Checks what loading the mod leaves behind. Items and entity types must be registered under their
 * ids with the right classes, names and stack sizes. The creative tab must list its contents in
 * the right order, and each of the mod's items must have a dispense method. Everything is read
 * back through the Forge registry lookups after the single load that all tests share.
 */
package net.mivitec.simplehandmissile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import net.mivitec.simplehandmissile.entity.HandMissileEntity;
import net.mivitec.simplehandmissile.entity.HomingHandMissileEntity;
import net.mivitec.simplehandmissile.entity.NonDestructiveHandMissileEntity;
import net.mivitec.simplehandmissile.entity.NonDestructiveHomingHandMissileEntity;
import net.mivitec.simplehandmissile.entity.SmallHandMissileEntity;
import net.mivitec.simplehandmissile.item.HandMissileItem;
import net.mivitec.simplehandmissile.item.HomingHandMissileItem;
import net.mivitec.simplehandmissile.item.NonDestructiveHandMissileItem;
import net.mivitec.simplehandmissile.item.NonDestructiveHomingHandMissileItem;
import net.mivitec.simplehandmissile.item.SimpleHandMissileCreativeTab;
import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.mivitec.simplehandmissile.item.SmallHandMissileItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class StartTest {
    @BeforeAll
    static void load() throws Exception {
        Loader.load(true);
    }

    /**
     * Builds an id in the mod's namespace, the one the registries key by.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("simplehandmissile", path);
    }

    @Test
    void loadingRegistersTheFiveItemsAndEntityTypesUnderTheirIds() {
        Map<String, Class<?>> items = Map.of("hand_missile", HandMissileItem.class, "homing_hand_missile", HomingHandMissileItem.class,
                "small_hand_missile", SmallHandMissileItem.class, "nd_hand_missile", NonDestructiveHandMissileItem.class,
                "nd_homing_hand_missile", NonDestructiveHomingHandMissileItem.class);
        items.forEach((path, type) -> {
            Item item = ForgeRegistries.ITEMS.getValue(id(path));
            assertInstanceOf(type, item, path);
            // Description ids follow item.simplehandmissile.<path>, the keys the language files
            // define.
            assertEquals("item.simplehandmissile." + path, item.getDescriptionId());
            // The small missile stacks to 16; the other four stack to 8.
            assertEquals(path.equals("small_hand_missile") ? 16 : 8, item.getMaxStackSize(), path);
        });
        Map<String, Class<?>> entities = Map.of("hand_missile_entity", HandMissileEntity.class, "homing_hand_missile_entity", HomingHandMissileEntity.class,
                "small_hand_missile_entity", SmallHandMissileEntity.class, "nd_hand_missile_entity", NonDestructiveHandMissileEntity.class,
                "nd_homing_hand_missile_entity", NonDestructiveHomingHandMissileEntity.class);
        // Each entity id must resolve to a type whose create gives the matching entity class, each
        // in a fresh level.
        entities.forEach((path, type) -> assertInstanceOf(type, ForgeRegistries.ENTITY_TYPES.getValue(id(path)).create(new ServerLevel()), path));
    }

    @Test
    void theTabShowsTheFiveItemsInOrderUnderTheHandMissile() {
        CreativeModeTab tab = SimpleHandMissileCreativeTab.SIMPLE_HAND_MISSILE_TAB.get();
        // The display items are only filled by building, so this has to run before getDisplayItems
        // is read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // Order counts: plain, homing, small, then the two non-destructive ones.
        assertEquals(List.of(SimpleHandMissileItems.HAND_MISSILE.get(), SimpleHandMissileItems.HOMING_HAND_MISSILE.get(),
                SimpleHandMissileItems.SMALL_HAND_MISSILE.get(), SimpleHandMissileItems.ND_HAND_MISSILE.get(),
                SimpleHandMissileItems.ND_HOMING_HAND_MISSILE.get()), shown);
        assertEquals(SimpleHandMissileItems.HAND_MISSILE.get(), tab.getIconItem().getItem());
        // The name read back is the tab's translation key, which DataTest finds in both language
        // files.
        assertEquals("creativetab.simple_hand_missile_tab", tab.getDisplayName().getString());
    }

    @Test
    void commonSetupGivesEachItemADispenserBehaviour() {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // Only this mod's namespace is checked, so items from anywhere else are skipped.
            if (ForgeRegistries.ITEMS.getKey(item).getNamespace().equals("simplehandmissile")) {
                assertNotNull(DispenserBlock.getDispenseMethod(new ItemStack(item)), item.getDescriptionId());
            }
        }
    }
}
