package com.belvirel.endereyes.data;

import com.belvirel.endereyes.registry.ModEnchantments;

import dev.shadowhunter22.enchantmenttextstyling.api.datagen.EnchantmentTextStylingProvider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_124;
import net.minecraft.class_7225;

/**
 * Data generator that writes text styling entries for this mod's enchantments through the text
 * styling library's provider.
 */
public class EnchantmentTextColorGenerator extends EnchantmentTextStylingProvider {

    protected EnchantmentTextColorGenerator(FabricDataOutput dataOutput,
                                            CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(dataOutput, registriesFuture);
    }

    @Override
    public void generate(class_7225.class_7874 wrapperLookup) {
        // Gives the Ender Eyes enchantment a single fixed text color, taken from a formatting
        // constant.
        addEntry(ModEnchantments.ENDER_EYES)
                .color(class_124.field_1076.method_532())
                .add();
    }
}
