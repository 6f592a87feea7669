/*
 * Starts a game on a prepared ONE_BY_TWO config file and checks, through the library's GUI
 * registry, that the file's values load, that the position maxima follow the shape, that switching
 * the shape replaces the positions with the new shape's defaults, and that saving writes them
 * back. values reads the five client settings in a fixed order, shape then left X, left Y, right
 * X, right Y, and other test classes compare against it.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import com.belvirel.endereyes.config.lib.LibraryConfig;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.registry.GuiRegistry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.IntegerConfigOption;

import org.junit.jupiter.api.Test;

/** The client config with the config library. */
class LibraryConfigTest {
    @Test
    void loadsTheFileLimitsFollowTheShapeAndAShapeChangeResetsThePositions() {
        Path gameDir = TestGame.newGameDir();
        Path file = gameDir.resolve("config/ender-eyes/ender-eyes.json");
        TestGame.write(file, "{\"eyeShape\":\"ONE_BY_TWO\",\"leftEyeXPosition\":3,\"leftEyeYPosition\":2,\"rightEyeXPosition\":6,\"rightEyeYPosition\":5}");
        TestGame.start(gameDir);

        assertEquals(List.of(PlayerEnderEyeShape.ONE_BY_TWO, 3, 2, 6, 5), values());
        // On an 8-pixel face a one-wide, two-tall eye can start at X up to 8 - 1 = 7 and Y up to 8
        // - 2 = 6.
        assertEquals(List.of(7, 6), maxima());

        GuiRegistry.getOption(LibraryConfig.class, "eyeShape").setValue(PlayerEnderEyeShape.TWO_BY_ONE);
        // The shape is changed through the option, and the positions then read TWO_BY_ONE's
        // defaults 1, 4, 5, 4 in place of the file's 3, 2, 6, 5.
        assertEquals(List.of(PlayerEnderEyeShape.TWO_BY_ONE, 1, 4, 5, 4), values());
        // The limits swap with the shape: X now stops at 8 - 2 = 6 and Y at 8 - 1 = 7.
        assertEquals(List.of(6, 7), maxima());

        ConfigRegistry.getConfigManager(LibraryConfig.class).save();
        JsonObject saved = JsonParser.parseString(TestGame.read(file)).getAsJsonObject();
        assertEquals("TWO_BY_ONE", saved.get("eyeShape").getAsString());
        assertEquals(1, saved.get("leftEyeXPosition").getAsInt());
    }

    static List<Object> values() {
        var config = EnderEyesClient.CONFIG;
        return List.of(config.getEyeShape(), config.getLeftEyeXPosition(), config.getLeftEyeYPosition(), config.getRightEyeXPosition(), config.getRightEyeYPosition());
    }

    private static List<Integer> maxima() {
        // One X option and one Y option stand for the two axes; the cast to the library's
        // IntegerConfigOption is what exposes getMax.
        var x = (IntegerConfigOption<?>) GuiRegistry.getOption(LibraryConfig.class, "rightEyeXPosition");
        var y = (IntegerConfigOption<?>) GuiRegistry.getOption(LibraryConfig.class, "leftEyeYPosition");
        return List.of(x.getMax(), y.getMax());
    }
}
