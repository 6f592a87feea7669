// Stand-in for Minecraft: draws the face of a player's skin.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.PlayerSkin;

public final class PlayerFaceExtractor {
    public static void extractRenderState(GuiGraphicsExtractor graphics, PlayerSkin skin, int x, int y, int size) {
        graphics.blit(skin.texture(), x, y, 8.0F, 8.0F, size, size);
    }

    private PlayerFaceExtractor() {
    }
}
