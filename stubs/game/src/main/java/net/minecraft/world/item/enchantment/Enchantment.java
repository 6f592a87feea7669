// Stand-in for Minecraft: a data-driven enchantment, written to JSON the way a data pack holds it.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderSet;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

public record Enchantment(Component description, EnchantmentDefinition definition) {

    public record Cost(int base, int perLevelAboveFirst) {
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("base", base);
            json.addProperty("per_level_above_first", perLevelAboveFirst);
            return json;
        }
    }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost,
                                        Cost maxCost, int anvilCost, EquipmentSlotGroup[] slots) {
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost,
                                                   Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, slots);
    }

    public static Builder enchantment(EnchantmentDefinition definition) {
        return new Builder(definition);
    }

    /**
     * The game's Enchantment has no toJson; it is encoded by a codec, which also carries effects
     * and an exclusive set.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonObject description = new JsonObject();
        description.addProperty("translate", this.description.getString());
        json.add("description", description);
        // Only a named tag is written; the game's codec writes a direct set as item ids instead.
        if (definition.supportedItems() instanceof HolderSet.Named<Item> named) {
            json.addProperty("supported_items", "#" + named.key().location());
        }
        json.addProperty("weight", definition.weight());
        json.addProperty("max_level", definition.maxLevel());
        json.add("min_cost", definition.minCost().toJson());
        json.add("max_cost", definition.maxCost().toJson());
        json.addProperty("anvil_cost", definition.anvilCost());
        JsonArray slots = new JsonArray();
        for (EquipmentSlotGroup slot : definition.slots()) {
            slots.add(slot.getSerializedName());
        }
        json.add("slots", slots);
        return json;
    }

    public static class Builder {
        private final EnchantmentDefinition definition;

        public Builder(EnchantmentDefinition definition) {
            this.definition = definition;
        }

        public Enchantment build(Identifier id) {
            return new Enchantment(Component.translatable("enchantment." + id.namespace() + "." + id.path()), definition);
        }
    }
}
