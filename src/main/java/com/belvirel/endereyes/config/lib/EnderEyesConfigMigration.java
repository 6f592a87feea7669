/*
 * Moves settings from the old options file into the library config. Each old snake_case key is
 * mapped to the matching LibraryConfig field. The migration writes into the object held in
 * EnderEyesClient.CONFIG, so that field must already be a LibraryConfig. This holds because only
 * ShadowHunter22sConfigLibraryService runs this migration.
 */
package com.belvirel.endereyes.config.lib;

import com.belvirel.endereyes.EnderEyesClient;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.AbstractConfigMigrationBuilder;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.ConfigMigration;

public class EnderEyesConfigMigration extends AbstractConfigMigrationBuilder<LibraryConfig> {

    @Override
    protected ConfigMigration<LibraryConfig> build() {

        var currentConfigDir = ConfigRegistry.getDefinition(LibraryConfig.class);
        // options.json is the old file named in EnderEyesConfig; ender-eyes.json matches the file
        // in LibraryConfig's @Config annotation.
        var migration = new ConfigMigration<>(
                (LibraryConfig) EnderEyesClient.CONFIG,
                currentConfigDir + "/options.json",
                currentConfigDir + "/ender-eyes.json",
                currentConfigDir + "/.migration.json"
        );

        migration
                .migrateEnum("eye_shape", "eyeShape", PlayerEnderEyeShape.class, spec -> {
                    spec.add("two_by_one", PlayerEnderEyeShape.TWO_BY_ONE);
                    spec.add("one_by_two", PlayerEnderEyeShape.ONE_BY_TWO);
                    spec.add("one_by_one", PlayerEnderEyeShape.ONE_BY_ONE);
                    return spec;
                })
                .migrateInt("left_eye_x_position", "leftEyeXPosition")
                .migrateInt("left_eye_y_position", "leftEyeYPosition")
                .migrateInt("right_eye_x_position", "rightEyeXPosition")
                .migrateInt("right_eye_y_position", "rightEyeYPosition");

        return migration;
    }

}
