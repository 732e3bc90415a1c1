/*
 * Produces the US English language entries for the simplehandmissile namespace. The
 * LanguageProvider base calls addTranslations during data generation and writes every key added
 * there with its display text. The five missile items and the creative tab key each get one
 * English name.
 */
package net.mivitec.simplehandmissile.datagen.client;

import java.util.Locale;

import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ENUSLanguageProvider extends LanguageProvider {
    public ENUSLanguageProvider(PackOutput output) {
        // Locale.US.toString() gives "en_US", and lowercasing turns it into "en_us", the locale
        // code used to name the output file.
        super(output, "simplehandmissile", Locale.US.toString().toLowerCase());
    }

    @Override
    protected void addTranslations() {
        // Items
        addItem(SimpleHandMissileItems.HAND_MISSILE, "Hand Missile");
        addItem(SimpleHandMissileItems.HOMING_HAND_MISSILE, "Homing Hand Missile");
        addItem(SimpleHandMissileItems.SMALL_HAND_MISSILE, "Small Hand Missile");
        addItem(SimpleHandMissileItems.ND_HAND_MISSILE, "ND Hand Missile");
        addItem(SimpleHandMissileItems.ND_HOMING_HAND_MISSILE, "ND Homing Hand Missile");

        // CreativeTab
        add("creativetab.simple_hand_missile_tab", "Simple Hand Missile");
    }
}
