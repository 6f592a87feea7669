/*
 * Supplies data-generation output that styles enchantment text, registering one entry that gives
 * the ender eyes enchantment a light purple color.
 */
package com.belvirel.endereyes.data;

import com.belvirel.endereyes.registry.ModEnchantments;

import dev.shadowhunter22.enchantmenttextstyling.api.datagen.EnchantmentTextStylingProvider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.ChatFormatting;
import net.minecraft.core.HolderLookup;

public class EnchantmentTextColorGenerator extends EnchantmentTextStylingProvider {

    protected EnchantmentTextColorGenerator(FabricPackOutput dataOutput,
                                            CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(dataOutput, registriesFuture);
    }

    @Override
    public void generate(HolderLookup.Provider wrapperLookup) {
        // The color is the light purple formatting code's RGB value rather than the code itself,
        // and the entry is only recorded once add() is called.
        addEntry(ModEnchantments.ENDER_EYES)
                .color(ChatFormatting.LIGHT_PURPLE.getColor())
                .add();
    }
}
