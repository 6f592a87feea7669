// Stand-in for Minecraft: empty space in a layout; it holds no widget.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public record SpacerElement(int width) implements LayoutElement {
    public static SpacerElement width(int width) {
        return new SpacerElement(width);
    }

    @Override
    public void setX(int x) {
    }

    @Override
    public void setY(int y) {
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
    }
}
