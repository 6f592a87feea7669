/*
 * Checks that an old options.json, with snake_case keys and lower-case shape names, is carried
 * into the library's ender-eyes.json at start. A .migration.json marker written then blocks a
 * second migration. Once the marker is deleted, a shape name with no matching constant leaves the
 * shape as it was while the positions still come across.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.belvirel.endereyes.config.ConfigUtility;
import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.config.lib.EnderEyesConfigMigration;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

import org.junit.jupiter.api.Test;

/** An old options.json is taken into the library's file once. */
class MigrationTest {
    @Test
    void oldOptionsAreTakenInOnceAndAnUnknownShapeKeepsTheShape() throws Exception {
        Path gameDir = TestGame.newGameDir();
        Path dir = gameDir.resolve("config/ender-eyes");
        TestGame.write(dir.resolve("options.json"), old("one_by_one", 2));
        TestGame.start(gameDir);

        // The positions come straight from the old file: left X 2, then the fixed 3, 6, 3 that old
        // always writes.
        assertEquals(List.of(PlayerEnderEyeShape.ONE_BY_ONE, 2, 3, 6, 3), LibraryConfigTest.values());
        assertTrue(TestGame.read(dir.resolve("ender-eyes.json")).contains("\"eyeShape\": \"ONE_BY_ONE\""));
        assertTrue(Files.exists(dir.resolve(".migration.json")));

        // The older ConfigUtility reads the same file into EnderEyesConfig's static options.
        ConfigUtility.load();
        assertEquals(List.of(PlayerEnderEyeShape.ONE_BY_ONE, 2, 3, 6, 3), List.of(EnderEyesConfig.EYE_SHAPE.getValue(),
                EnderEyesConfig.LEFT_EYE_X_POSITION.getValue(), EnderEyesConfig.LEFT_EYE_Y_POSITION.getValue(),
                EnderEyesConfig.RIGHT_EYE_X_POSITION.getValue(), EnderEyesConfig.RIGHT_EYE_Y_POSITION.getValue()));

        // With the marker present, migrate leaves the config unchanged even though this
        // options.json says one_by_two and left X 0.
        TestGame.write(dir.resolve("options.json"), old("one_by_two", 0));
        new EnderEyesConfigMigration().migrate();
        assertEquals(List.of(PlayerEnderEyeShape.ONE_BY_ONE, 2, 3, 6, 3), LibraryConfigTest.values());

        Files.delete(dir.resolve(".migration.json"));
        TestGame.write(dir.resolve("options.json"), old("three_by_three", 4));
        // Here three_by_three does not change the shape, which stays ONE_BY_ONE, while left X
        // still becomes 4.
        new EnderEyesConfigMigration().migrate();
        assertEquals(List.of(PlayerEnderEyeShape.ONE_BY_ONE, 4, 3, 6, 3), LibraryConfigTest.values());
    }

    /**
     * Builds old-format JSON in which only the shape name and left X vary.
     */
    private static String old(String shape, int leftX) {
        return "{\"eye_shape\":\"" + shape + "\",\"left_eye_x_position\":" + leftX
                + ",\"left_eye_y_position\":3,\"right_eye_x_position\":6,\"right_eye_y_position\":3}";
    }
}
