/*
 * Adds ENDER_EYES to two enchantment tags during data generation: the mod's own ENDER_ENCHANTS tag
 * and the vanilla TREASURE tag.
 */
package com.belvirel.endereyes.data;

import com.belvirel.endereyes.registry.ModEnchantments;
import com.belvirel.endereyes.registry.tag.ModEnchantmentTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.VanillaEnchantmentTagsProvider;
import net.minecraft.tags.EnchantmentTags;

public class ModEnchantmentTagProvider extends VanillaEnchantmentTagsProvider {

    public ModEnchantmentTagProvider(PackOutput dataOutput, CompletableFuture<HolderLookup.Provider> completableFuture) {
        super(dataOutput, completableFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider lookup) {
        this.tag(ModEnchantmentTags.ENDER_ENCHANTS)
                .add(ModEnchantments.ENDER_EYES);

        // Membership in the vanilla treasure tag lets any game code that checks
        // EnchantmentTags.TREASURE treat this enchantment as treasure.
        this.tag(EnchantmentTags.TREASURE)
                .add(ModEnchantments.ENDER_EYES);

    }
}
