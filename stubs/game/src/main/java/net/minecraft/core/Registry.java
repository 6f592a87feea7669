// Stand-in for Minecraft: a registry of values by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> extends HolderLookup.RegistryLookup<T> {
    ResourceKey<? extends Registry<T>> key();
}
