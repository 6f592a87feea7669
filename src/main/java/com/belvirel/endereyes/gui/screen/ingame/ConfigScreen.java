/*
 * Config screen for the eye settings. init adds an enum entry for the shape and four plus/minus
 * integer entries for the eye positions, each tied by name to a config field, then adds the tab
 * widget. Each frame it draws the base screen, then a 64-pixel preview of the local player's face.
 * The two eyes are painted over the face from the current EnderEyesClient.CONFIG values, so edits
 * show at once. Outside a world it draws a red warning instead of the preview.
 */
package com.belvirel.endereyes.gui.screen.ingame;

import com.belvirel.endereyes.EnderEyesClient;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.screen.AbstractConfigScreen;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.widget.entry.EnumEntry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.widget.entry.IntPlusMinusEntry;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.PlayerFaceExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends AbstractConfigScreen {
    public <T extends ConfigData> ConfigScreen(AutoConfigManager<T> manager, Screen parent) {
        super(manager, parent);
    }

    @Override
    protected void init() {
        this.addToOrCreateCategory(
                new EnumEntry(manager, "eyeShape", width),
                true
        );


        this.addToOrCreateCategory(
                new IntPlusMinusEntry(manager, "leftEyeXPosition", width),
                true)
                .addToOrCreateCategory(
                        new IntPlusMinusEntry(manager, "leftEyeYPosition", width))
                .addToOrCreateCategory(
                        new IntPlusMinusEntry(manager, "rightEyeXPosition", width))
                .addToOrCreateCategory(
                        new IntPlusMinusEntry(manager, "rightEyeYPosition", width));

        addTabWidget();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // The preview needs the local player's skin, so with no player only the warning is drawn:
        // opaque red, centred horizontally, 15 pixels above the bottom.
        if (minecraft.player == null) {
            graphics.text(this.font, Component.translatable("screen.warning.ender-eyes.notInWorld"), this.width / 2 - this.font.width(Component.translatable("screen.warning.ender-eyes.notInWorld")) / 2, this.height - 15, 0xFFFF0000, true);
        } else {
            drawPlayerHead(graphics);
        }
    }

    private void drawPlayerHead(GuiGraphicsExtractor graphics) {
        // Subtracting 32 centres the 64-pixel face horizontally, and the face sits 75 pixels up
        // from the bottom edge.
        int x = width/2 - 32;
        int y = height - 75;

        PlayerFaceExtractor.extractRenderState(graphics, minecraft.player.getSkin(), x, y, 64);

        // The 64-pixel face shows the 8x8 face grid of the skin, so one grid cell is 8 pixels. The
        // starting size 16x8 is two cells wide and one tall, which is the TWO_BY_ONE case.
        int eyeTypeX = 16;
        int eyeTypeY = 8;
        
        // ONE_BY_ONE narrows the eye to a single 8x8 cell, and ONE_BY_TWO makes it one cell wide
        // and two tall (8x16).
        if (EnderEyesClient.CONFIG.getEyeShape().equals(PlayerEnderEyeShape.ONE_BY_ONE)) {
            eyeTypeX = 8;

        } else if (EnderEyesClient.CONFIG.getEyeShape().equals(PlayerEnderEyeShape.ONE_BY_TWO)) {
            eyeTypeX = 8;
            eyeTypeY = 16;
        }

        // Cell coordinates are scaled by 8. For example, a left eye at (1, 4) with TWO_BY_ONE
        // fills from (x+8, y+32) to (x+24, y+40) in a semi-transparent colour.
        graphics.fill(x + 8 * EnderEyesClient.CONFIG.getLeftEyeXPosition(), y + 8 * EnderEyesClient.CONFIG.getLeftEyeYPosition(), x + (8 * EnderEyesClient.CONFIG.getLeftEyeXPosition() + eyeTypeX), y + (8 * EnderEyesClient.CONFIG.getLeftEyeYPosition() + eyeTypeY), 0xD9FF91FF);

        // Same rectangle for the right eye. For example, (5, 4) with TWO_BY_ONE spans x+40 to x+56
        // and y+32 to y+40.
        graphics.fill(x + 8 * EnderEyesClient.CONFIG.getRightEyeXPosition(), y + 8 * EnderEyesClient.CONFIG.getRightEyeYPosition(), x + (8 * EnderEyesClient.CONFIG.getRightEyeXPosition() + eyeTypeX), y + (8 * EnderEyesClient.CONFIG.getRightEyeYPosition() + eyeTypeY), 0xD9FF91FF);
    }
}
