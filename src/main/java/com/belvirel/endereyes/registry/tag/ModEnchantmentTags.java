/*
 * Creates a tag key naming a group of enchantments in the ender-eyes namespace; the key only names
 * the tag and holds no members itself.
 */
package com.belvirel.endereyes.registry.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantmentTags {
	public static TagKey<Enchantment> ENDER_ENCHANTS = of("ender_enchants");

	private static TagKey<Enchantment> of(String id) {
		return TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("ender-eyes", id));
	}
}
