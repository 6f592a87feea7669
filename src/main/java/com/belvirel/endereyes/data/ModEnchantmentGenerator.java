/*
 * Writes the single ENDER_EYES enchantment into generated data. configure fetches the item
 * registry lookup and passes it to the ModEnchantments definition builder. It then builds the
 * result under ENDER_EYES's own identifier and adds it to the entries.
 */
package com.belvirel.endereyes.data;

import com.belvirel.endereyes.registry.ModEnchantments;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class ModEnchantmentGenerator extends FabricDynamicRegistryProvider {
    public ModEnchantmentGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(HolderLookup.Provider registries, Entries entries) {
        // lookupOrThrow makes generation fail here if the item registry is absent, rather than
        // passing a missing lookup into the definition builder.
        final HolderGetter<Item> itemRegistryEntryLookup = registries.lookupOrThrow(Registries.ITEM);

        entries.add(ModEnchantments.ENDER_EYES, ModEnchantments.enderEyesEnchantmentDefinition(itemRegistryEntryLookup)
                .build(ModEnchantments.ENDER_EYES.identifier()));

    }

    @Override
    public String getName() {
        // Name used to identify this provider in data-generation output.
        return "ender-eyes";
    }
}
