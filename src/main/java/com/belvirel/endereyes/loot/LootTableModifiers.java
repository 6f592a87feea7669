/*
 * Adds a randomly enchanted book to chosen loot tables. listener puts the end city treasure key in
 * LOOT_TABLES and registers a MODIFY callback; whenever a table loads with a key in that list,
 * each of its pools gains a book entry enchanted only with ENDER_EYES.
 */
package com.belvirel.endereyes.loot;

import com.belvirel.endereyes.registry.ModEnchantments;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;

public class LootTableModifiers {
	private static final ResourceKey<LootTable> END_CITY_TREASURE_CHEST = BuiltInLootTables.END_CITY_TREASURE;

	/**
	 * Keys of the tables to change; filled by listener before the callback can run.
	 */
	private static final List<ResourceKey<LootTable>> LOOT_TABLES = new ArrayList<>();

	public static void listener() {

		LOOT_TABLES.add(END_CITY_TREASURE_CHEST);

		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {

			// Looked up for every loaded table, even ones that don't match; getOrThrow throws if
			// the registry is missing.
			HolderLookup.RegistryLookup<Enchantment> enchantmentLookup =
					registries.lookupOrThrow(Registries.ENCHANTMENT);

			for (ResourceKey<LootTable> lootTableId : LOOT_TABLES) {
				if (key.equals(lootTableId)) {
					// Weight 8 is relative to the other entries' weights in the same pool, so the
					// book's odds depend on that pool.
					tableBuilder.modifyPools(poolBuilder -> poolBuilder.add(LootItem.lootTableItem(Items.BOOK)
							.setWeight(8)
							.apply(new EnchantRandomlyFunction.Builder()
									.withEnchantment(
											enchantmentLookup.getOrThrow(ModEnchantments.ENDER_EYES)
									)
							)
					));
				}
			}
		});
	}
}
