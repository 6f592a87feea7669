// Stand-in for Minecraft: the built-in loot tables, each built by key and passed through the loot events.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class BuiltInLootTables {
    /**
     * The game's class holds only keys; its tables come from data packs, with far more entries
     * than these.
     */
    private static final Map<ResourceKey<LootTable>, Supplier<LootTable.Builder>> TABLES = new LinkedHashMap<>();
    public static final ResourceKey<LootTable> END_CITY_TREASURE = register("chests/end_city_treasure", () -> LootTable.lootTable()
            .withPool(LootPool.lootPool()
                    .add(LootItem.lootTableItem(Items.DIAMOND).setWeight(5))
                    .add(LootItem.lootTableItem(Items.IRON_INGOT).setWeight(10))
                    .add(LootItem.lootTableItem(Items.EMERALD).setWeight(2))));
    public static final ResourceKey<LootTable> SIMPLE_DUNGEON = register("chests/simple_dungeon", () -> LootTable.lootTable()
            .withPool(LootPool.lootPool()
                    .add(LootItem.lootTableItem(Items.BONE).setWeight(10))
                    .add(LootItem.lootTableItem(Items.GOLD_INGOT).setWeight(5)))
            .withPool(LootPool.lootPool()
                    .add(LootItem.lootTableItem(Items.STRING).setWeight(10))));

    private static ResourceKey<LootTable> register(String path, Supplier<LootTable.Builder> table) {
        ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(path));
        TABLES.put(key, table);
        return key;
    }

    /** Builds the table as the game does when it loads it: its builder goes through LootTableEvents.MODIFY first. */
    public static LootTable load(ResourceKey<LootTable> key, HolderLookup.Provider registries) {
        LootTable.Builder builder = TABLES.get(key).get();
        // Passes VANILLA for every table, with no data-pack replacement considered.
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, registries);
        return builder.build();
    }

    private BuiltInLootTables() {
    }
}
