// Stand-in for Minecraft: reads and makes enchanted items.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        // Counts enchanted books too, unlike the game, which keeps a book's enchantments apart.
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }

    public static ItemStack createBook(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.enchant(instance.enchantment(), instance.level());
        return book;
    }

    private EnchantmentHelper() {
    }
}
