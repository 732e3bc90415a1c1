/*
 * Generates item model files for the five missile items through Forge's ItemModelProvider, which
 * calls registerModels during data generation. basicItem builds a flat generated model that points
 * at an item texture named after each item's registry name.
 */
package net.mivitec.simplehandmissile.datagen.client;

import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class SimpleHandMissileItemModelProvider extends ItemModelProvider {
    public SimpleHandMissileItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The namespace string must match the one used by the item registry entries and the
        // language providers.
        super(output, "simplehandmissile", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // get() resolves each registry entry, so registerModels relies on the items being
        // registered when it runs.
        basicItem(SimpleHandMissileItems.HAND_MISSILE.get());
        basicItem(SimpleHandMissileItems.HOMING_HAND_MISSILE.get());
        basicItem(SimpleHandMissileItems.SMALL_HAND_MISSILE.get());
        basicItem(SimpleHandMissileItems.ND_HAND_MISSILE.get());
        basicItem(SimpleHandMissileItems.ND_HOMING_HAND_MISSILE.get());
    }
}
