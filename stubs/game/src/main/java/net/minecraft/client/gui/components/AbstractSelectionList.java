// Stand-in for Minecraft: a list of rows on a screen.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
    protected final Minecraft minecraft;
    protected final int itemHeight;
    private final List<E> entries = new ArrayList<>();

    public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, Component.literal(""));
        this.minecraft = minecraft;
        this.itemHeight = itemHeight;
    }

    protected int addEntry(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public List<E> children() {
        return entries;
    }

    public int getRowWidth() {
        return 220;
    }

    protected int scrollBarX() {
        return getRowWidth() / 2 + width / 2 + 10;
    }

    /**
     * Always null here; the game returns the list's focused entry.
     */
    @Nullable
    public GuiEventListener getFocused() {
        return null;
    }

    protected void renderListBackground(GuiGraphicsExtractor graphics) {
        graphics.fill(x, y, x + width, y + height, 0x80000000);
    }

    protected void renderListSeparators(GuiGraphicsExtractor graphics) {
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        renderListBackground(graphics);
        int rowLeft = x + width / 2 - getRowWidth() / 2;
        for (int index = 0; index < entries.size(); index++) {
            int rowTop = y + 4 + index * itemHeight;
            boolean hovered = mouseY >= rowTop && mouseY < rowTop + itemHeight;
            entries.get(index).extractRenderState(graphics, index, rowTop, rowLeft, getRowWidth(), itemHeight - 4, mouseX, mouseY, hovered, partialTick);
        }
        renderListSeparators(graphics);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Each entry is offered the click in turn until one takes it, with no test of which row is
        // under the mouse; the game hands the click only to the entry at that position.
        return entries.stream().anyMatch(entry -> entry.mouseClicked(mouseX, mouseY, button));
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        public abstract void extractRenderState(GuiGraphicsExtractor graphics, int index, int y, int x, int entryWidth, int entryHeight,
                                                int mouseX, int mouseY, boolean hovered, float partialTick);
    }
}
