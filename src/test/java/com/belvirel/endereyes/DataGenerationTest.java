/*
 * Starts a game with Fabric's data generation properties set, then reads back the JSON files
 * written into a fresh output folder: the enchantment definition, its place in the mod's own tag
 * and in the treasure tag, and its text styling colour.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/** The enchantment, its tags and its name colour come out of data generation. */
class DataGenerationTest {
    @Test
    void generatesTheEnchantmentItsTagsAndItsNameColour() {
        Path output = TestGame.newGameDir().resolve("generated");
        // These system properties must be set before start to take effect, and they stay set for
        // the rest of the JVM.
        System.setProperty("fabric-api.datagen", "");
        System.setProperty("fabric-api.datagen.output-dir", output.toString());
        // The started game is not used; only the files written under output are checked, and they
        // live outside this second game folder.
        TestGame.start(TestGame.newGameDir());

        JsonObject enchantment = json(output.resolve("data/ender-eyes/enchantment/ender_eyes.json"));
        assertEquals("#minecraft:head_armor", enchantment.get("supported_items").getAsString());
        assertEquals(10, enchantment.get("weight").getAsInt());
        assertEquals(1, enchantment.get("max_level").getAsInt());
        // Cost at level L is base + (L - 1) × per_level_above_first, so at the only level, 1, the
        // minimum cost is 1 and the maximum 12.
        assertEquals(JsonParser.parseString("{\"base\":1,\"per_level_above_first\":11}"), enchantment.get("min_cost"));
        assertEquals(JsonParser.parseString("{\"base\":12,\"per_level_above_first\":11}"), enchantment.get("max_cost"));
        assertEquals(1, enchantment.get("anvil_cost").getAsInt());
        assertEquals(JsonParser.parseString("[\"head\"]"), enchantment.get("slots"));

        JsonObject holdsEnderEyes = JsonParser.parseString("{\"values\":[\"ender-eyes:ender_eyes\"]}").getAsJsonObject();
        assertEquals(holdsEnderEyes, json(output.resolve("data/ender-eyes/tags/enchantment/ender_enchants.json")));
        assertEquals(holdsEnderEyes, json(output.resolve("data/minecraft/tags/enchantment/treasure.json")));
        assertEquals(0xFF55FF, json(output.resolve("data/ender-eyes/enchantment_text_styling/ender_eyes.json")).get("color").getAsInt());
    }

    private static JsonObject json(Path file) {
        return JsonParser.parseString(TestGame.read(file)).getAsJsonObject();
    }
}
