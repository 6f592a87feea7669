// Stand-in for Fabric API: runs the providers a mod adds to its pack.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = new FabricPackOutput(outputFolder);
        this.registries = registries;
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider and waits for its files. */
    public void run() {
        // Runs the providers one at a time, in the order they were added, and waits for each, with
        // no output cache as Minecraft's DataGenerator has.
        providers.forEach(provider -> provider.run().join());
    }

    public final class Pack {
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
