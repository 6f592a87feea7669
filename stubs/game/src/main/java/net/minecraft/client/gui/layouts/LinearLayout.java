// Stand-in for Minecraft: elements in a row or a column.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class LinearLayout implements Layout {
    private final boolean horizontal;
    private final List<LayoutElement> children = new ArrayList<>();
    private int spacing;
    private int x;
    private int y;

    private LinearLayout(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public static LinearLayout horizontal() {
        return new LinearLayout(true);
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
        this.x = x;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getWidth() {
        return horizontal ? children.stream().mapToInt(c -> c.getWidth() + spacing).sum() : children.stream().mapToInt(LayoutElement::getWidth).max().orElse(0);
    }

    @Override
    public int getHeight() {
        return horizontal ? children.stream().mapToInt(LayoutElement::getHeight).max().orElse(0) : children.stream().mapToInt(c -> c.getHeight() + spacing).sum();
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        children.forEach(child -> child.visitWidgets(visitor));
    }
}
