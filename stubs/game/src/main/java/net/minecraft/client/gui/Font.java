// Stand-in for Minecraft: the GUI font, six pixels a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int width(Component text) {
        return width(text.getString());
    }

    public int width(String text) {
        return text.length() * 6;
    }
}
