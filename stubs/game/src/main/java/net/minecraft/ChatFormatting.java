// Stand-in for Minecraft: the chat formatting colours.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public enum ChatFormatting {
    LIGHT_PURPLE(0xFF55FF), BOLD(null);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    @Nullable
    public Integer getColor() {
        return color;
    }
}
