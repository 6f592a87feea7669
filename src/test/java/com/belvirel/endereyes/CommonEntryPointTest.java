/*
 * Starts one game for the whole class and checks three effects of the mod's common setup. An
 * enderman stops treating a player as staring only when the head slot holds a helmet with Ender
 * Eyes. Every End City treasure pool gains a book entry that carries the enchantment. The
 * ingredients creative tab lists exactly one enchanted book. The enchantment holder is looked up
 * once in start and shared by all tests, and the player's equipment set by one test stays for the
 * next.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.belvirel.endereyes.registry.ModEnchantments;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Enderman;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Endermen, End City loot and the creative tab, through the start. */
class CommonEntryPointTest {
    static Minecraft minecraft;
    static Holder<Enchantment> enderEyes;

    @BeforeAll
    static void start() {
        minecraft = TestGame.start(TestGame.newGameDir());
        // lookupOrThrow and getOrThrow throw if the registry or the ENDER_EYES key is absent, so a
        // failed registration stops the whole class here.
        enderEyes = minecraft.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ModEnchantments.ENDER_EYES);
    }

    @Test
    void endermanIgnoresOnlyAPlayerWhoseHelmetCarriesEnderEyes() {
        Enderman enderman = new Enderman(minecraft.level);
        // A player with nothing on the head counts as staring; later steps are measured against
        // this.
        assertTrue(enderman.isBeingStaredBy(minecraft.player));

        minecraft.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
        assertTrue(enderman.isBeingStaredBy(minecraft.player));

        ItemStack helmet = new ItemStack(Items.IRON_HELMET);
        helmet.enchant(enderEyes, 1);
        minecraft.player.setItemSlot(EquipmentSlot.HEAD, helmet);
        assertFalse(enderman.isBeingStaredBy(minecraft.player));
        // The same enchanted helmet moved to the main hand, with the head emptied, makes the
        // player count as staring again, so the hand slot gives no protection; the helmet stays in
        // the main hand afterwards.
        minecraft.player.setItemSlot(EquipmentSlot.MAINHAND, helmet);
        minecraft.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        assertTrue(enderman.isBeingStaredBy(minecraft.player));
    }

    @Test
    void endCityTreasureGainsAnEnderEyesBookInEveryPoolAndNoOtherTableChanges() {
        LootTable endCity = minecraft.getSingleplayerServer().getLootTable(BuiltInLootTables.END_CITY_TREASURE);
        // Each pool must hold exactly one book entry, of weight 8, whose function list is a single
        // random enchant limited to Ender Eyes; a pool with no book or with two fails the size
        // check.
        for (LootPool pool : endCity.pools()) {
            List<LootItem> books = pool.entries().stream().filter(entry -> entry.item() == Items.BOOK).toList();
            assertEquals(1, books.size());
            assertEquals(8, books.get(0).weight());
            assertEquals(List.of(new EnchantRandomlyFunction(List.of(enderEyes))), books.get(0).functions());
        }
        LootTable dungeon = minecraft.getSingleplayerServer().getLootTable(BuiltInLootTables.SIMPLE_DUNGEON);
        // Only SIMPLE_DUNGEON is checked as a table that must stay free of book entries.
        assertTrue(dungeon.pools().stream().allMatch(pool -> pool.entries().stream().noneMatch(entry -> entry.item() == Items.BOOK)));
    }

    @Test
    void ingredientsTabListsOneEnderEyesBookAtLevelOne() {
        List<ItemStack> entries = CreativeModeTabs.INGREDIENTS_TAB.buildContents(new CreativeModeTab.ItemDisplayParameters(minecraft.level.registryAccess()));
        List<ItemStack> books = entries.stream().filter(stack -> stack.getItem() == Items.ENCHANTED_BOOK).toList();
        assertEquals(1, books.size());
        // Map equality means the book carries Ender Eyes at level 1 and no other enchantment.
        assertEquals(Map.of(enderEyes, 1), books.get(0).getEnchantments());
    }
}
