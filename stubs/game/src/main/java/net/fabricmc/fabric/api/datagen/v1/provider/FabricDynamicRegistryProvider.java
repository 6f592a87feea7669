// Stand-in for Fabric API: generates entries of dynamic registries, one file an entry.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public CompletableFuture<?> run() {
        return registries.thenAccept(lookup -> {
            Entries entries = new Entries();
            configure(lookup, entries);
            entries.values.forEach((key, value) -> {
                // Only enchantments are written, through their own toJson, while Fabric's provider
                // encodes entries of any dynamic registry with that registry's codec.
                if (!(value instanceof Enchantment enchantment)) {
                    throw new UnsupportedOperationException("The stand-in writes enchantments only, not " + key);
                }
                DataProvider.saveStable(output.json(key.registry().path(), key.identifier()), enchantment.toJson());
            });
        });
    }

    public static final class Entries {
        private final Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();

        public <T> void add(ResourceKey<T> key, T value) {
            values.put(key, value);
        }
    }
}
