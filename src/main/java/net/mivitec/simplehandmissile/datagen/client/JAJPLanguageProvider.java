/*
 * Produces the Japanese language entries for the same keys as the English provider. The
 * LanguageProvider base calls addTranslations during data generation. Each missile item and the
 * creative tab get one Japanese name.
 */
package net.mivitec.simplehandmissile.datagen.client;

import java.util.Locale;

import net.mivitec.simplehandmissile.item.SimpleHandMissileItems;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class JAJPLanguageProvider extends LanguageProvider {
    public JAJPLanguageProvider(PackOutput output) {
        // Locale.JAPAN.toString() gives "ja_JP", and lowercasing turns it into "ja_jp".
        super(output, "simplehandmissile", Locale.JAPAN.toString().toLowerCase());
    }

    @Override
    protected void addTranslations() {
        // Items
        addItem(SimpleHandMissileItems.HAND_MISSILE, "ハンドミサイル");
        addItem(SimpleHandMissileItems.HOMING_HAND_MISSILE, "追尾ハンドミサイル");
        addItem(SimpleHandMissileItems.SMALL_HAND_MISSILE, "小型ハンドミサイル");
        addItem(SimpleHandMissileItems.ND_HAND_MISSILE, "NDハンドミサイル");
        addItem(SimpleHandMissileItems.ND_HOMING_HAND_MISSILE, "ND追尾ハンドミサイル");

        // CreativeTab
        add("creativetab.simple_hand_missile_tab", "シンプルハンドミサイル");
    }
}
