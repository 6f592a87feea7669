// Stand-in for Minecraft: lookups over registries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * Registry lookups, lacking Minecraft's listing methods.
 */
public interface HolderLookup<T> extends HolderGetter<T> {

    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    interface Provider {
        <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
}
