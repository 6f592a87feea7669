// Stand-in for Minecraft: a line of text on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    private final Font font;

    public StringWidget(int width, int height, Component message, Font font) {
        super(0, 0, width, height, message);
        this.font = font;
    }

    /**
     * Changes nothing, since this stub always draws from x; Minecraft's widget keeps the
     * alignment.
     */
    public StringWidget alignLeft() {
        return this;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.text(font, getMessage(), x, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }
}
