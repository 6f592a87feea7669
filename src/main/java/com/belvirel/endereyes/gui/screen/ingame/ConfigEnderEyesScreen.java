package com.belvirel.endereyes.gui.screen.ingame;

import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.gui.screen.widget.EyePositionConfigurationWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7532;

@Environment(EnvType.CLIENT)
public class ConfigEnderEyesScreen extends class_437 {
    private final class_437 parent;
    private EyePositionConfigurationWidget leftEyePositionConfigurationWidget;
    private EyePositionConfigurationWidget rightEyePositionConfigurationWidget;

    public ConfigEnderEyesScreen(class_2561 title, class_437 parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void method_25426() {

        // The two widgets sit either side of the centre, leaving the middle free for the 64-pixel
        // head drawn in render.
        leftEyePositionConfigurationWidget = new EyePositionConfigurationWidget(this.field_22787, this.field_22789, this.field_22790, this.field_22789 / 2 - 200, 50, 36);
        rightEyePositionConfigurationWidget = new EyePositionConfigurationWidget(this.field_22787, this.field_22789, this.field_22790, this.field_22789 / 2 + 50, 50, 36);

        leftEyePositionConfigurationWidget.add(EnderEyesConfig.LEFT_EYE_X_POSITION);
        leftEyePositionConfigurationWidget.add(EnderEyesConfig.LEFT_EYE_Y_POSITION);
        rightEyePositionConfigurationWidget.add(EnderEyesConfig.RIGHT_EYE_X_POSITION);
        rightEyePositionConfigurationWidget.add(EnderEyesConfig.RIGHT_EYE_Y_POSITION);

        class_4185 goBack = class_4185.method_46430(class_2561.method_30163("Go Back"), button -> {
            // The button goes through method_25419, so it follows the same path as closing the
            // screen any other way.
            this.method_25419();
        }).method_46434(this.field_22789 / 2 - 50, this.field_22790 - 25, 100, 20).method_46431();

        this.method_37063(leftEyePositionConfigurationWidget);
        this.method_37063(rightEyePositionConfigurationWidget);
        this.method_37063(goBack);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51439(this.field_22793, this.field_22785, this.field_22789 / 2 - this.field_22793.method_27525(this.field_22785) / 2, 10, 0xFF91FF, true);
        // At x = width/2 - 32, the 64-pixel head is centred. It covers 8 skin pixels, so one
        // position unit is 8 screen pixels.
        int x = this.field_22789 / 2 - 32;
        int y = 50;
        class_7532.method_52722(context, this.field_22787.field_1724.method_52814(), x, y, 64);
        renderEyes(context, x, y);
    }

    private void renderEyes(class_332 context, int x, int y) {
        // Eye sizes are in screen pixels: 16x8 by default, 8x8 for ONE_BY_ONE and 8x16 for
        // ONE_BY_TWO. For example, an X position of 3 puts the left edge at x + 24.
        int eyeTypeX = 16;
        int eyeTypeY = 8;
        if (EnderEyesConfig.getEyeShape().equals(PlayerEnderEyeShape.ONE_BY_ONE)) {
            eyeTypeX = 8;
        } else if (EnderEyesConfig.getEyeShape().equals(PlayerEnderEyeShape.ONE_BY_TWO)) {
            eyeTypeX = 8;
            eyeTypeY = 16;
        }
        context.method_25294(
                x + (8 * EnderEyesConfig.LEFT_EYE_X_POSITION.getValue()),
                y + (8 * EnderEyesConfig.LEFT_EYE_Y_POSITION.getValue()),
                x + (8 * EnderEyesConfig.LEFT_EYE_X_POSITION.getValue() + eyeTypeX),
                y + (8 * EnderEyesConfig.LEFT_EYE_Y_POSITION.getValue() + eyeTypeY),
                0xD9FF91FF
        );
        context.method_25294(
                x + (8 * EnderEyesConfig.RIGHT_EYE_X_POSITION.getValue()),
                y + (8 * EnderEyesConfig.RIGHT_EYE_Y_POSITION.getValue()),
                x + (8 * EnderEyesConfig.RIGHT_EYE_X_POSITION.getValue() + eyeTypeX),
                y + (8 * EnderEyesConfig.RIGHT_EYE_Y_POSITION.getValue() + eyeTypeY),
                0xD9FF91FF
        );
    }

    @Override
    public void method_25419() {
        leftEyePositionConfigurationWidget.updateChildren();
        // This returns to the parent screen instead of closing to the game.
        this.field_22787.method_1507(this.parent);
    }
}
