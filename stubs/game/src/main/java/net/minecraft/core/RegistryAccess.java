// Stand-in for Minecraft: the set of registries a level or server holds.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * A mutable class filled by add, unlike Minecraft's interface; re-adding a name replaces the
 * registry.
 */
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<Identifier, Registry<?>> registries = new LinkedHashMap<>();

    public void add(Registry<?> registry) {
        registries.put(registry.key().identifier(), registry);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key.identifier());
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (HolderLookup.RegistryLookup<T>) registry;
    }
}
