// Stand-in for Minecraft: a stack of one item with its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * Gives null for EMPTY here, while the game's ItemStack gives air for an empty stack.
     */
    public Item getItem() {
        return item;
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Holder<Enchantment>, Integer> getEnchantments() {
        return Map.copyOf(enchantments);
    }

    @Override
    public String toString() {
        return (item == null ? "empty" : item.toString()) + enchantments;
    }
}
