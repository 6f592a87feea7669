// Stand-in for Minecraft: enchants a looted item with one of the given enchantments.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record EnchantRandomlyFunction(List<Holder<Enchantment>> options) implements LootItemFunction {

    public static class Builder implements LootItemFunction.Builder {
        private final List<Holder<Enchantment>> options = new ArrayList<>();

        public Builder withEnchantment(Holder<Enchantment> enchantment) {
            options.add(enchantment);
            return this;
        }

        @Override
        public LootItemFunction build() {
            // An empty list stays empty here; given no options, the game's function picks from the
            // enchantment registry instead.
            return new EnchantRandomlyFunction(List.copyOf(options));
        }
    }
}
