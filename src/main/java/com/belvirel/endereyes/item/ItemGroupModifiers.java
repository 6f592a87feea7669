/*
 * Adds a level-1 enchanted book for ModEnchantments.ENDER_EYES to the creative ingredients tab
 * through a Fabric item-group event; init registers the listener.
 */
package com.belvirel.endereyes.item;

import com.belvirel.endereyes.registry.ModEnchantments;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class ItemGroupModifiers {
    public static void init() {
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.INGREDIENTS).register(entries -> {
            // The holder is looked up in the tab context's registries each time the entries are
            // built, not when init runs; getOrThrow throws if the key is not registered there.
            entries.accept(EnchantmentHelper.createBook(new EnchantmentInstance(entries.getContext().holders().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ModEnchantments.ENDER_EYES), 1)));
        });
    }
}
