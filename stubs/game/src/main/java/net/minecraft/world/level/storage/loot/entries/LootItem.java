// Stand-in for Minecraft: a loot entry that yields one item, with its weight and functions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * Holds item, weight and functions only; the game's entry also has quality and conditions.
 */
public record LootItem(Item item, int weight, List<LootItemFunction> functions) {

    public static Builder lootTableItem(Item item) {
        return new Builder(item);
    }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        private final List<LootItemFunction> functions = new ArrayList<>();

        private Builder(Item item) {
            this.item = item;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        public LootItem build() {
            return new LootItem(item, weight, List.copyOf(functions));
        }
    }
}
