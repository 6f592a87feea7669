/*
 * Fabric data-generation entry point that creates one pack with three providers: the enchantment
 * definition, its tags and a text-colour file. It also seeds the enchantment registry with
 * ModEnchantments.bootstrap.
 */
package com.belvirel.endereyes.data;

import com.belvirel.endereyes.registry.ModEnchantments;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

public class EnderEyesDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        final FabricDataGenerator.Pack pack = generator.createPack();

        pack.addProvider(ModEnchantmentGenerator::new);

        pack.addProvider(ModEnchantmentTagProvider::new);

        pack.addProvider(EnchantmentTextColorGenerator::new);

    }

    @Override
    public void buildRegistry(RegistrySetBuilder registryBuilder) {
        // Registering the bootstrap here lets the generator and tag provider in this pack find
        // ENDER_EYES while they run.
        registryBuilder.add(Registries.ENCHANTMENT, ModEnchantments::bootstrap);
    }
}
