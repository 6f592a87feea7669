// Stand-in for Minecraft: the client's GUI, holding the open screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class Gui {
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private final Minecraft minecraft;
    @Nullable
    private Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @Nullable
    public Screen screen() {
        return screen;
    }

    public void setScreen(@Nullable Screen screen) {
        if (this.screen != null) {
            this.screen.removed();
        }
        this.screen = screen;
        if (screen != null) {
            // Screens always get a fixed 427 by 240; the game passes the window's GUI-scaled size.
            screen.init(minecraft, WIDTH, HEIGHT);
        }
    }
}
