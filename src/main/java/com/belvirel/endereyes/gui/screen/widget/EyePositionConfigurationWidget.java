/*
 * Shows a scrollable list of rows, one per integer config option, where each row holds a label and
 * plus, minus and reset buttons. The nested builder lays out each row's widgets and wires their
 * clicks. A click changes the option's value, then calls the list's update, which walks every row
 * so each one saves the config and re-checks which of its buttons can be pressed. Rows share the
 * list's x offset, while their y is set each frame at render time.
 */
package com.belvirel.endereyes.gui.screen.widget;

import com.google.common.collect.Lists;
import com.belvirel.endereyes.config.ConfigUtility;
import com.belvirel.endereyes.config.option.IntegerConfigOption;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.Layout;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

/**
 * Rows are added one per option through add; the super constructor takes width, height, top and
 * item height, while the horizontal offset is kept apart in x.
 */
@Environment(EnvType.CLIENT)
public class EyePositionConfigurationWidget extends ContainerObjectSelectionList<EyePositionConfigurationWidget.Entry>
{
    /**
     * Field initializers run after the super call, so minecraft already holds the client passed
     * to the constructor.
     */
    private final EntryBuilder builder = new EntryBuilder(minecraft);

    /**
     * Left offset the builder uses to place each row's label and buttons.
     */
    private final int x;

    public EyePositionConfigurationWidget(Minecraft client, int width, int height, int x, int top, int itemHeight)
    {
        super(client, width, height, top, itemHeight);
        this.x = x;
    }

    // No list background is drawn
    @Override
    protected void renderListBackground(GuiGraphicsExtractor context)
    {
    }

    // No header and footer separators are drawn
    @Override
    protected void renderListSeparators(GuiGraphicsExtractor context)
    {
    }

    /**
     * Puts the scroll bar 10 pixels past the list width, so a list 200 wide has its bar at x =
     * 210.
     */
    @Override
    protected int scrollBarX()
    {
        return width + 10;
    }

    /**
     * Rows are 100 pixels wider than the list, so a list 200 wide lays out rows 300 wide.
     */
    @Override
    public int getRowWidth()
    {
        return this.width + 100;
    }

    public void add(IntegerConfigOption configOption)
    {
        addEntry(this.builder.build(configOption));
    }

    /**
     * Every button click ends here after changing a value, so all rows refresh, not only the one
     * clicked.
     */
    public void update()
    {
        updateChildren();
    }

    public void updateChildren()
    {
        this.children().forEach(Entry::update);
    }

    @Nullable
    public GuiEventListener getFocused()
    {
        return super.getFocused();
    }

    @Environment(EnvType.CLIENT)
    private class EntryBuilder
    {
        private final Minecraft client;

        public EntryBuilder(Minecraft client)
        {
            this.client = client;
        }

        /**
         * Buttons get an absolute x from bounds and a y of 0; the entry replaces that y on every
         * frame when it renders.
         */
        public Entry build(IntegerConfigOption configOption)
        {
            LinearLayout layout = LinearLayout.horizontal().spacing(5);
            // The label is 150 by 20, the same height as the buttons, and is left-aligned at the
            // list's x.
            StringWidget textWidget = new StringWidget(150, 20, Component.translatable(configOption.getTranslationKey()), this.client.font);
            textWidget.setX(EyePositionConfigurationWidget.this.x);
            textWidget.alignLeft();
            // Button x positions follow from the list offset: with x = 10, plus sits at 60, minus
            // at 80 and the 50-wide reset at 110.
            Button addButton = Button.builder(Component.literal("+"), (btn) -> {
                        configOption.setValue(configOption.getValue() + 1);
                        EyePositionConfigurationWidget.this.update();
                    })
                    .bounds(EyePositionConfigurationWidget.this.x + 50, 0, 20, 20)
                    .build();
            Button subtractButton = Button.builder(Component.literal("-"), (btn) -> {
                        configOption.setValue(configOption.getValue() - 1);
                        EyePositionConfigurationWidget.this.update();
                    })
                    .bounds(EyePositionConfigurationWidget.this.x + 70, 0, 20, 20)
                    .build();
            Button resetButton = Button.builder(Component.translatable("controls.reset"), (btn) -> {
                        configOption.setValue(configOption.getDefaultValue());
                        EyePositionConfigurationWidget.this.update();
                    })
                    .bounds(EyePositionConfigurationWidget.this.x + 100, 0, 50, 20)
                    .build();
            // Uses the same comparisons as Entry.update, so a new row starts in step with the
            // current value; a button greys out only when the value equals that exact bound or
            // default.
            addButton.active = configOption.getValue() != configOption.getMax();
            subtractButton.active = configOption.getValue() != configOption.getMin();
            resetButton.active = configOption.getValue() != configOption.getDefaultValue();
            // The 15-pixel spacer comes first in the row but is not a widget, so it is not
            // gathered into the entry's children.
            layout.addChild(SpacerElement.width(15));
            layout.addChild(textWidget);
            layout.addChild(addButton);
            layout.addChild(subtractButton);
            layout.addChild(resetButton);
            return new Entry(this.client, configOption, layout, addButton, subtractButton, resetButton);
        }
    }

    /**
     * Keeps the option and its three buttons so update can recompute their active flags; its
     * children list is filled once from the layout.
     */
    @Environment(EnvType.CLIENT)
    static class Entry extends ContainerObjectSelectionList.Entry<Entry>
    {
        private final Minecraft client;
        private final IntegerConfigOption configOption;
        private final Button addButton;
        private final Button subtractButton;
        private final Button resetButton;
        private final Layout layout;
        private final List<AbstractWidget> children = Lists.newArrayList();

        public Entry(Minecraft client, IntegerConfigOption configOption, LinearLayout layout, Button addButton, Button subtractButton, Button resetButton)
        {
            this.client = client;
            this.configOption = configOption;
            this.addButton = addButton;
            this.subtractButton = subtractButton;
            this.resetButton = resetButton;
            this.layout = layout;
            // Gathers the label and three buttons in layout order; the same list is returned for
            // input handling and for narration.
            this.layout.visitWidgets(children::add);
        }

        @Override
        public List<? extends NarratableEntry> narratables()
        {
            return this.children;
        }

        @Override
        public List<? extends GuiEventListener> children()
        {
            return this.children;
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta)
        {
            // Only y is set, taken from the row's slot each frame; x stays as placed in build, so
            // the x and entryWidth arguments go unused.
            this.layout.visitWidgets(child -> {
                child.setY(y);
                child.extractRenderState(context, mouseX, mouseY, tickDelta);
            });
        }

        // Saves the config and refreshes which buttons are usable
        public void update()
        {
            // Saves with the client's current level before refreshing the buttons; because each
            // row's update saves, one click saves once per row in the list.
            ConfigUtility.save(false, this.client.level);
            this.resetButton.active = this.configOption.getValue() != this.configOption.getDefaultValue();
            this.addButton.active = this.configOption.getValue() != this.configOption.getMax();
            this.subtractButton.active = this.configOption.getValue() != this.configOption.getMin();
        }
    }
}
