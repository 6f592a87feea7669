/*
 * Screen for placing the two ender eyes on the player's face. init builds one position widget per
 * eye, gives each that eye's X and Y integer options, and adds a button back to the parent screen.
 * Each frame draws the title, the player's face at 64 pixels, and two filled rectangles whose
 * place and size come directly from the current eye options and shape, so any change to those
 * options shows on the next frame. Closing updates the left widget's children and then returns to
 * the parent.
 */
package com.belvirel.endereyes.gui.screen.ingame;

import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.gui.screen.widget.EyePositionConfigurationWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlayerFaceExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public class ConfigEnderEyesScreen extends Screen {
    private final Screen parent;
    private EyePositionConfigurationWidget leftEyePositionConfigurationWidget;
    private EyePositionConfigurationWidget rightEyePositionConfigurationWidget;

    public ConfigEnderEyesScreen(Component title, Screen parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void init() {

        // The two widgets differ only in the horizontal value passed, width / 2 - 200 against
        // width / 2 + 50, which places them on either side of the face drawn in the middle.
        leftEyePositionConfigurationWidget = new EyePositionConfigurationWidget(this.minecraft, this.width, this.height, this.width / 2 - 200, 50, 36);
        rightEyePositionConfigurationWidget = new EyePositionConfigurationWidget(this.minecraft, this.width, this.height, this.width / 2 + 50, 50, 36);

        leftEyePositionConfigurationWidget.add(EnderEyesConfig.LEFT_EYE_X_POSITION);
        leftEyePositionConfigurationWidget.add(EnderEyesConfig.LEFT_EYE_Y_POSITION);
        rightEyePositionConfigurationWidget.add(EnderEyesConfig.RIGHT_EYE_X_POSITION);
        rightEyePositionConfigurationWidget.add(EnderEyesConfig.RIGHT_EYE_Y_POSITION);

        Button goBack = Button.builder(Component.literal("Go Back"), button -> {
            // The button goes through onClose, so it follows the same path as closing the
            // screen any other way.
            this.onClose();
        }).bounds(this.width / 2 - 50, this.height - 25, 100, 20).build();

        this.addRenderableWidget(leftEyePositionConfigurationWidget);
        this.addRenderableWidget(rightEyePositionConfigurationWidget);
        this.addRenderableWidget(goBack);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        super.extractRenderState(context, mouseX, mouseY, delta);
        // The title is centred by subtracting half its rendered width from the middle of the
        // screen.
        context.text(this.font, this.title, this.width / 2 - this.font.width(this.title) / 2, 10, 0xFF91FF, true);
        // Subtracting 32 centres the face, which is drawn 64 pixels wide.
        int x = this.width / 2 - 32;
        int y = 50;
        // Reads the skin from minecraft.player, so the screen expects a player to exist whenever
        // it is drawn.
        PlayerFaceExtractor.extractRenderState(context, this.minecraft.player.getSkin(), x, y, 64);
        renderEyes(context, x, y);
    }

    private void renderEyes(GuiGraphicsExtractor context, int x, int y) {
        // Sizes are in screen pixels, at 8 screen pixels per face pixel, since the 64-pixel face
        // spans 8 face pixels. The default is 16 by 8, ONE_BY_ONE gives 8 by 8, and ONE_BY_TWO
        // gives 8 by 16.
        int eyeTypeX = 16;
        int eyeTypeY = 8;
        if (EnderEyesConfig.EYE_SHAPE.getValue().equals(PlayerEnderEyeShape.ONE_BY_ONE)) {
            eyeTypeX = 8;
        } else if (EnderEyesConfig.EYE_SHAPE.getValue().equals(PlayerEnderEyeShape.ONE_BY_TWO)) {
            eyeTypeX = 8;
            eyeTypeY = 16;
        }
        // Positions are in face pixels scaled by 8. For example, a left eye at X 2, Y 4 with the
        // default shape fills from (x + 16, y + 32) to (x + 32, y + 40).
        context.fill(
                x + (8 * EnderEyesConfig.LEFT_EYE_X_POSITION.getValue()),
                y + (8 * EnderEyesConfig.LEFT_EYE_Y_POSITION.getValue()),
                x + (8 * EnderEyesConfig.LEFT_EYE_X_POSITION.getValue() + eyeTypeX),
                y + (8 * EnderEyesConfig.LEFT_EYE_Y_POSITION.getValue() + eyeTypeY),
                0xD9FF91FF
        );
        // Same calculation for the right eye, with the same shape size as the left.
        context.fill(
                x + (8 * EnderEyesConfig.RIGHT_EYE_X_POSITION.getValue()),
                y + (8 * EnderEyesConfig.RIGHT_EYE_Y_POSITION.getValue()),
                x + (8 * EnderEyesConfig.RIGHT_EYE_X_POSITION.getValue() + eyeTypeX),
                y + (8 * EnderEyesConfig.RIGHT_EYE_Y_POSITION.getValue() + eyeTypeY),
                0xD9FF91FF
        );
    }

    @Override
    public void onClose() {
        // Runs before the screen switch, while this screen and its widgets are still current.
        leftEyePositionConfigurationWidget.updateChildren();
        this.minecraft.gui.setScreen(this.parent);
    }
}
