// Stand-in for Minecraft: a registry kept in insertion order, with its tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Registers entries and tags in insertion order, with no freezing as Minecraft's registry has.
 */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
        if (entries.containsKey(entryKey)) {
            throw new IllegalStateException("Duplicate registration for " + entryKey);
        }
        Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
        entries.put(entryKey, holder);
        return holder;
    }

    public void bindTag(TagKey<T> tag, ResourceKey<T> entryKey) {
        tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(getOrThrow(entryKey));
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = entries.get(entryKey);
        if (holder == null) {
            throw new IllegalStateException("Missing element " + entryKey);
        }
        return holder;
    }

    @Override
    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        // An unknown tag gives an empty set here; Minecraft throws.
        return new HolderSet.Named<>(tag, List.copyOf(tags.getOrDefault(tag, List.of())));
    }
}
