// Stand-in for the enchantment text-styling library: generates the colour of enchantments' names, one file an entry.
package dev.shadowhunter22.enchantmenttextstyling.api.datagen;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class EnchantmentTextStylingProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<ResourceKey<Enchantment>, JsonObject> entries = new LinkedHashMap<>();

    protected EnchantmentTextStylingProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    public abstract void generate(HolderLookup.Provider registries);

    public EntryBuilder addEntry(ResourceKey<Enchantment> enchantment) {
        return new EntryBuilder(enchantment);
    }

    @Override
    public CompletableFuture<?> run() {
        return registries.thenAccept(lookup -> {
            generate(lookup);
            entries.forEach((key, json) -> DataProvider.saveStable(output.json("enchantment_text_styling", key.identifier()), json));
        });
    }

    @Override
    public String getName() {
        return "Enchantment Text Styling";
    }

    public final class EntryBuilder {
        private final ResourceKey<Enchantment> enchantment;
        private final JsonObject json = new JsonObject();

        private EntryBuilder(ResourceKey<Enchantment> enchantment) {
            this.enchantment = enchantment;
        }

        public EntryBuilder color(int rgb) {
            json.addProperty("color", rgb);
            return this;
        }

        public void add() {
            entries.put(enchantment, json);
        }
    }
}
