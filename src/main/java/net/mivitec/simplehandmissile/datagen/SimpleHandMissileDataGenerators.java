/*
 * Hooks into the data run through the mod bus and adds four providers, all writing JSON into the
 * one shared pack output. The recipe provider runs only when the run includes server data. The
 * item model provider and the two language providers run only when it includes client data.
 */
package net.mivitec.simplehandmissile.datagen;

import net.mivitec.simplehandmissile.datagen.client.ENUSLanguageProvider;
import net.mivitec.simplehandmissile.datagen.client.JAJPLanguageProvider;
import net.mivitec.simplehandmissile.datagen.client.SimpleHandMissileItemModelProvider;
import net.mivitec.simplehandmissile.datagen.server.SimpleHandMissileRecipeProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the providers to the data run: recipes for the server side, item models and the two
 * language files for the client side.
 */
@Mod.EventBusSubscriber(modid = "simplehandmissile", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimpleHandMissileDataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();

        generator.addProvider(event.includeServer(), new SimpleHandMissileRecipeProvider(packOutput));
        // The existing-file helper lets the model provider check that the parents and textures it
        // names exist before it writes.
        generator.addProvider(event.includeClient(), new SimpleHandMissileItemModelProvider(packOutput, event.getExistingFileHelper()));
        generator.addProvider(event.includeClient(), new ENUSLanguageProvider(packOutput));
        generator.addProvider(event.includeClient(), new JAJPLanguageProvider(packOutput));
    }
}
