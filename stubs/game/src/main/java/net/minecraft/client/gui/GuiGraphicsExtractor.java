// Stand-in for Minecraft: what a screen draws for one frame; with no GPU, it records each fill, text and blit.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    private final List<Object> drawn = new ArrayList<>();

    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    public record Text(String text, int x, int y, int color, boolean shadow) {
    }

    public record Blit(Identifier texture, int x, int y, float u, float v, int width, int height) {
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Fill(x1, y1, x2, y2, color));
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text.getString(), x, y, color, shadow));
    }

    public void blit(Identifier texture, int x, int y, float u, float v, int width, int height) {
        drawn.add(new Blit(texture, x, y, u, v, width, height));
    }

    /**
     * Minecraft has no such method: it returns the recorded draws of one type, so a caller can
     * inspect what a frame drew.
     */
    public <T> List<T> drawn(Class<T> type) {
        return drawn.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
