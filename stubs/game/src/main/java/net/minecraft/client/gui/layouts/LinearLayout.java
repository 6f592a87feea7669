// Stand-in for Minecraft: elements in a row; moving the row moves them all.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class LinearLayout implements Layout {
    private final List<LayoutElement> children = new ArrayList<>();
    private int spacing;

    public static LinearLayout horizontal() {
        return new LinearLayout();
    }

    public LinearLayout spacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public <T extends LayoutElement> T addChild(T child) {
        children.add(child);
        return child;
    }

    @Override
    public void setX(int x) {
        // Every child gets the same x, with spacing and widths ignored; Minecraft's layout places
        // each child after the previous one.
        children.forEach(child -> child.setX(x));
    }

    @Override
    public void setY(int y) {
        children.forEach(child -> child.setY(y));
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        children.forEach(child -> child.visitWidgets(visitor));
    }
}
