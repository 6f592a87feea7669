/*
 * Library-backed eye settings. ShadowHunter22's config library stores the fields in
 * ender-eyes.json, and its GUI options are looked up in GuiRegistry by field name. Lifecycle hooks
 * keep those options in step with the fields. After load, field values are pushed into the
 * options; after load or migration, the position options' maxima and defaults follow the current
 * shape. Changing the shape resets all four positions to that shape's defaults. Closing the screen
 * while in a world sends the current values to the server.
 */
package com.belvirel.endereyes.config.lib;

import com.belvirel.endereyes.EnderEyesClient;
import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.network.packet.c2s.PlayerEnderEyePositionC2SPacket;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.ConfigEntry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.registry.GuiRegistry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.IntegerConfigOption;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

@Config(name = "ender-eyes", file = "ender-eyes")
public class LibraryConfig implements ConfigData, EnderEyesConfig{
    PlayerEnderEyeShape eyeShape = PlayerEnderEyeShape.TWO_BY_ONE;

    /**
     * The 0 to 7 range in the annotation is only a static ceiling; updateMaxValues narrows the
     * maximum at runtime to the current shape's limits.
     */
    @ConfigEntry.Integer(min = 0, max = 7)
    int leftEyeXPosition = 1;

    @ConfigEntry.Integer(min = 0, max = 7)
    int leftEyeYPosition = 4;

    @ConfigEntry.Integer(min = 0, max = 7)
    int rightEyeXPosition = 5;

    @ConfigEntry.Integer(min = 0, max = 7)
    int rightEyeYPosition = 4;

    public PlayerEnderEyeShape getEyeShape() {
        return eyeShape;
    }

    public int getLeftEyeXPosition() {
        return leftEyeXPosition;
    }

    public int getLeftEyeYPosition() {
        return leftEyeYPosition;
    }

    public int getRightEyeXPosition() {
        return rightEyeXPosition;
    }

    public int getRightEyeYPosition() {
        return rightEyeYPosition;
    }

    /**
     * Unlike afterLoad, this does not copy field values into the GUI options. It only recomputes
     * maxima and defaults for the migrated shape.
     */
    @Override
    public void afterMigration() {
        updateMaxValues();
        updateDefaultValues();
    }

    @Override
    public void afterLoad() {
        // Values are copied into the options first; then limits and defaults are set from the
        // loaded eyeShape.
        updateOptions();
        updateMaxValues();
        updateDefaultValues();
    }

    @Override
    public void afterScreenClose() {
        // The values are read through EnderEyesClient.CONFIG rather than this instance's fields.
        // client.level is null when no world is loaded, for example on the title screen, so
        // nothing is sent then.
        var client = Minecraft.getInstance();
        ClientLevel clientWorld = client.level;

        if (clientWorld != null) {
            ClientPlayNetworking.send(
                    new PlayerEnderEyePositionC2SPacket(
                            EnderEyesClient.CONFIG.getEyeShape(),
                            EnderEyesClient.CONFIG.getLeftEyeXPosition(),
                            EnderEyesClient.CONFIG.getLeftEyeYPosition(),
                            EnderEyesClient.CONFIG.getRightEyeXPosition(),
                            EnderEyesClient.CONFIG.getRightEyeYPosition()
                    )
            );
        }
    }

    @Override
    public <T extends ConfigData> void afterChange(Class<T> config, String key) {
        // Only an eyeShape change in this config class triggers a reset; position edits pass
        // through unchanged.
        if (config == LibraryConfig.class && key.equals("eyeShape")) {
            resetEyeValues();
        }
    }

    /**
     * Sets each position option's default to the current shape's default for that eye and axis.
     */
    private void updateDefaultValues() {
        var defaultLeft = eyeShape.getDefaultLeftEyeX();
        var defaultRight = eyeShape.getDefaultRightEyeX();
        var defaultY = eyeShape.getDefaultLeftEyeY();
        var defaultRightY = eyeShape.getDefaultRightEyeY();
        
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"leftEyeXPosition").setDefaultValue(defaultLeft);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"rightEyeXPosition").setDefaultValue(defaultRight);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"leftEyeYPosition").setDefaultValue(defaultY);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"rightEyeYPosition").setDefaultValue(defaultRightY);
    }

    private void updateMaxValues() {
        var leftEyeXPosition = (IntegerConfigOption<LibraryConfig>) GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class, "leftEyeXPosition");
        var rightEyeXPosition = (IntegerConfigOption<LibraryConfig>) GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class, "rightEyeXPosition");
        var leftEyeYPosition = (IntegerConfigOption<LibraryConfig>) GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class, "leftEyeYPosition");
        var rightEyeYPosition = (IntegerConfigOption<LibraryConfig>) GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class, "rightEyeYPosition");

        leftEyeXPosition.setMax(eyeShape.getMaxX());
        rightEyeXPosition.setMax(eyeShape.getMaxX());
        leftEyeYPosition.setMax(eyeShape.getMaxY());
        rightEyeYPosition.setMax(eyeShape.getMaxY());
    }

    /**
     * Copies all five field values into their registered options so the GUI shows what the fields
     * hold.
     */
    private void updateOptions() {
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"eyeShape").setValue(eyeShape);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"leftEyeXPosition").setValue(leftEyeXPosition);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"rightEyeXPosition").setValue(rightEyeXPosition);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"leftEyeYPosition").setValue(leftEyeYPosition);
        GuiRegistry.<LibraryConfig>getOption(LibraryConfig.class,"rightEyeYPosition").setValue(rightEyeYPosition);
    }

    /**
     * Fields are reset first so updateOptions copies the new values into the GUI; defaults and
     * maxima then follow the new shape. For example, switching shape sets leftEyeXPosition to that
     * shape's getDefaultLeftEyeX, whatever it held before.
     */
    private void resetEyeValues() {
        leftEyeXPosition = eyeShape.getDefaultLeftEyeX();
        rightEyeXPosition = eyeShape.getDefaultRightEyeX();
        leftEyeYPosition = eyeShape.getDefaultLeftEyeY();
        rightEyeYPosition = eyeShape.getDefaultRightEyeY();
        updateOptions();
        updateDefaultValues();
        updateMaxValues();
    }
}
