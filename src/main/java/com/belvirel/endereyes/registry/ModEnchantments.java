/*
 * Builds the data-generated definition of a single enchantment keyed in the ender-eyes namespace:
 * bootstrap looks up the item registry, builds a definition limited to head armor and the head
 * slot, and registers it under its key.
 */
package com.belvirel.endereyes.registry;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
	public static final ResourceKey<Enchantment> ENDER_EYES = of("ender_eyes");

	public static void bootstrap(BootstrapContext<Enchantment> registry) {
		HolderGetter<Item> itemRegistryEntryLookup = registry.lookup(Registries.ITEM);

		register(registry, ENDER_EYES, enderEyesEnchantmentDefinition(itemRegistryEntryLookup));
	}

	public static Enchantment.Builder enderEyesEnchantmentDefinition(HolderGetter<Item> itemRegistryEntryLookup) {
        // Single level with weight 10; dynamicCost adds its second argument per level above the
        // first, so at level 1 the cost range is 1 to 12.
        return Enchantment.enchantment(Enchantment.definition(
                itemRegistryEntryLookup.getOrThrow(ItemTags.HEAD_ARMOR), //HolderSet<Item>
                10, //int weight
                1,  //int maxLevel
                Enchantment.dynamicCost(1, 11),      //Cost minCost
                Enchantment.dynamicCost(12, 11),     //Cost maxCost
                1,                     //int anvilCost
                new EquipmentSlotGroup[]{EquipmentSlotGroup.HEAD} //EquipmentSlotGroup... slots
        ));
    }

	private static void register(BootstrapContext<Enchantment> registry, ResourceKey<Enchantment> key,
			Enchantment.Builder builder) {
		// The builder receives the key's identifier, so the enchantment is built from the same id
		// it is registered under.
		registry.register(key, builder.build(key.identifier()));
	}

	private static ResourceKey<Enchantment> of(String id) {
		return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("ender-eyes", id));
	}
}
