// Plain stand-in for Forge's mod loading, written for this project: finds the mod, constructs it and posts its events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static IEventBus modEventBus;
    /** The renderer of each entity type, once loaded as client. */
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

    private Loader() {
    }

    /** Loads the mod once per run, as the client or as a dedicated server. */
    public static synchronized void load(boolean client) throws IOException, ReflectiveOperationException, URISyntaxException {
        if (modEventBus != null) {
            return;
        }
        MethodHandles.lookup().ensureInitialized(Items.class);
        URL modsToml = Loader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the class path");
        }
        String modId;
        try (InputStream in = modsToml.openStream()) {
            // Only the first modId in the file is read, by pattern; Forge parses the TOML and
            // loads every [[mods]] entry.
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("No modId in " + modsToml);
            }
            modId = matcher.group(1);
        }
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        Class<?> modClass = null;
        IEventBus bus = new IEventBus();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, Loader.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    modClass = type;
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only subscribers on the MOD bus are registered; Forge also registers FORGE-bus
                // subscribers on its game event bus, so those classes get no events here.
                if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && Arrays.asList(subscriber.value()).contains(client ? Dist.CLIENT : Dist.DEDICATED_SERVER)) {
                    bus.register(type);
                }
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") beside " + modsToml);
        }
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
        modClass.getDeclaredConstructor().newInstance();
        // RegisterEvent goes out for these three registries only, while Forge fires it once for
        // each registry in the game.
        for (ForgeRegistry<?> registry : List.<ForgeRegistry<?>>of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_)) {
            bus.post(new RegisterEvent(registry));
        }
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        setup.runEnqueuedWork();
        if (client) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            bus.post(new EntityRenderersEvent.RegisterRenderers(providers));
            Map<ModelLayerLocation, LayerDefinition> baked = new HashMap<>();
            layers.forEach((location, layer) -> baked.put(location, layer.get()));
            // Renderers are built once, here at load; the game builds them again on each resource
            // reload.
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(baked);
            providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        }
        modEventBus = bus;
    }

    /** The data run: gathers client and server providers and writes their files into the folder. */
    public static void runData(Path folder) throws IOException, ReflectiveOperationException, URISyntaxException {
        load(true);
        DataGenerator generator = new DataGenerator(folder);
        modEventBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();
    }
}
