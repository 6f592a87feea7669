// Stand-in for Minecraft: an element placed by a layout.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public interface LayoutElement {
    void setX(int x);

    void setY(int y);

    void visitWidgets(Consumer<AbstractWidget> visitor);
}
