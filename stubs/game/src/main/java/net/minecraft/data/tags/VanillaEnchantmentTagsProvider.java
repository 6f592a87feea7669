// Stand-in for Minecraft: generates enchantment tags, one file a tag.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class VanillaEnchantmentTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<TagKey<Enchantment>, List<ResourceKey<Enchantment>>> tags = new LinkedHashMap<>();

    public VanillaEnchantmentTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected TagAppender tag(TagKey<Enchantment> tag) {
        return new TagAppender(tags.computeIfAbsent(tag, t -> new ArrayList<>()));
    }

    @Override
    public CompletableFuture<?> run() {
        return registries.thenAccept(lookup -> {
            // Entries are written without checking that they exist in the lookup; the game's tags
            // provider fails the run on references it cannot resolve.
            addTags(lookup);
            tags.forEach((tag, values) -> {
                JsonArray array = new JsonArray();
                values.forEach(value -> array.add(value.identifier().toString()));
                JsonObject json = new JsonObject();
                json.add("values", array);
                DataProvider.saveStable(output.json("tags/enchantment", tag.location()), json);
            });
        });
    }

    @Override
    public String getName() {
        return "Enchantment Tags";
    }

    public record TagAppender(List<ResourceKey<Enchantment>> values) {
        public TagAppender add(ResourceKey<Enchantment> value) {
            values.add(value);
            return this;
        }
    }
}
