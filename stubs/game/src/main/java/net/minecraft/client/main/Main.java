// Stand-in for Minecraft: the client's main, started as Fabric Loader would start it. It runs the entry points,
// joins a world and returns, so that a caller in the same JVM can go on; or, for data generation, it runs the
// fabric-datagen entry points instead.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.terraformersmc.modmenu.ModMenu;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.fabricmc.loader.impl.agent.MixinAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");

    public static void main(String[] args) {
        List<String> arguments = Arrays.asList(args);
        int gameDir = arguments.indexOf("--gameDir");
        // Only --gameDir is read from the arguments, and every other option is ignored, while the
        // real client parses its full set of options.
        FabricLoaderImpl.INSTANCE.setGameDir(Path.of(gameDir >= 0 ? arguments.get(gameDir + 1) : "."));
        if (System.getProperty("fabric-api.datagen") != null) {
            runDataGeneration(Path.of(System.getProperty("fabric-api.datagen.output-dir", "generated")));
            return;
        }
        Minecraft minecraft = new Minecraft();
        FabricLoaderImpl.INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoaderImpl.INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ModMenu.onInitializeClient();
        minecraft.gui.setScreen(new TitleScreen());
        MixinAgent.failOnErrors();
        minecraft.joinWorld(dataPackRegistries());
        minecraft.gui.setScreen(null);
        MixinAgent.failOnErrors();
        LOGGER.info("Joined a world as {}", minecraft.player.getGameProfile().name());
    }

    /** The registries a world loads: the built-in ones and the entries the mods' data packs define. */
    public static RegistryAccess dataPackRegistries() {
        RegistrySetBuilder builder = new RegistrySetBuilder();
        FabricLoaderImpl.INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.buildRegistry(builder));
        return builder.build();
    }

    private static void runDataGeneration(Path output) {
        for (DataGeneratorEntrypoint entrypoint : FabricLoaderImpl.INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            RegistrySetBuilder builder = new RegistrySetBuilder();
            entrypoint.buildRegistry(builder);
            FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture((HolderLookup.Provider) builder.build()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
        MixinAgent.failOnErrors();
        LOGGER.info("Data generation wrote {}", output.toAbsolutePath());
    }

    private Main() {
    }
}
