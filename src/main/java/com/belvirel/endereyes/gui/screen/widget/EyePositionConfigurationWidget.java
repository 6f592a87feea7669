package com.belvirel.endereyes.gui.screen.widget;

import com.google.common.collect.Lists;
import com.belvirel.endereyes.config.ConfigUtility;
import com.belvirel.endereyes.config.option.IntegerConfigOption;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;
import net.minecraft.class_7842;
import net.minecraft.class_7852;
import net.minecraft.class_8133;
import net.minecraft.class_8667;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class EyePositionConfigurationWidget extends class_4265<EyePositionConfigurationWidget.Entry>
{
    /**
     * Field initializers run after the super call, so field_22740 already holds the client passed
     * to the constructor.
     */
    private final EntryBuilder builder = new EntryBuilder(field_22740);

    private final int x;

    public EyePositionConfigurationWidget(class_310 client, int width, int height, int x, int top, int itemHeight)
    {
        super(client, width, height, top, itemHeight);
        this.x = x;
    }

    // No list background is drawn
    @Override
    protected void method_57713(class_332 context)
    {
    }

    // No header and footer separators are drawn
    @Override
    protected void method_57715(class_332 context)
    {
    }

    @Override
    protected int method_57718()
    {
        // Derived from the list width, e.g. a width of 200 gives 210.
        return field_22758 + 10;
    }

    @Override
    public int method_25322()
    {
        // Derived from the list width, e.g. a width of 200 gives 300.
        return this.field_22758 + 100;
    }

    public void add(IntegerConfigOption configOption)
    {
        method_25321(this.builder.build(configOption));
    }

    public void update()
    {
        updateChildren();
    }

    public void updateChildren()
    {
        // Refreshes every row, not only the one whose button was pressed, and each row saves the
        // config again.
        this.method_25396().forEach(Entry::update);
    }

    @Nullable
    public class_364 method_25399()
    {
        return super.method_25336();
    }

    @Environment(EnvType.CLIENT)
    private class EntryBuilder
    {
        private final class_310 client;

        public EntryBuilder(class_310 client)
        {
            this.client = client;
        }

        public Entry build(IntegerConfigOption configOption)
        {
            // Builds one row: a 15-wide spacer, the option label, then the +, - and reset buttons,
            // in that order.
            class_8667 layout = class_8667.method_52742().method_52735(5);
            class_7842 textWidget = new class_7842(150, 20, class_2561.method_43471(configOption.getTranslationKey()), this.client.field_1772);
            textWidget.method_46421(EyePositionConfigurationWidget.this.x);
            textWidget.method_48596();
            // Each button changes the option, then refreshes all rows so their enabled states
            // match the new value.
            class_4185 addButton = class_4185.method_46430(class_2561.method_30163("+"), (btn) -> {
                        configOption.setValue(configOption.getValue() + 1);
                        EyePositionConfigurationWidget.this.update();
                    })
                    .method_46434(EyePositionConfigurationWidget.this.x + 50, 0, 20, 20)
                    .method_46431();
            class_4185 subtractButton = class_4185.method_46430(class_2561.method_30163("-"), (btn) -> {
                        configOption.setValue(configOption.getValue() - 1);
                        EyePositionConfigurationWidget.this.update();
                    })
                    .method_46434(EyePositionConfigurationWidget.this.x + 70, 0, 20, 20)
                    .method_46431();
            class_4185 resetButton = class_4185.method_46430(class_2561.method_43471("controls.reset"), (btn) -> {
                        configOption.setValue(configOption.getDefaultValue());
                        EyePositionConfigurationWidget.this.update();
                    })
                    .method_46434(EyePositionConfigurationWidget.this.x + 100, 0, 50, 20)
                    .method_46431();
            // These enable rules must stay the same as those in Entry.update, or a new row starts
            // in a different state than a refreshed one.
            addButton.field_22763 = configOption.getValue() != configOption.getMax();
            subtractButton.field_22763 = configOption.getValue() != configOption.getMin();
            resetButton.field_22763 = configOption.getValue() != configOption.getDefaultValue();
            layout.method_52736(class_7852.method_46512(15));
            layout.method_52736(textWidget);
            layout.method_52736(addButton);
            layout.method_52736(subtractButton);
            layout.method_52736(resetButton);
            return new Entry(this.client, configOption, layout, addButton, subtractButton, resetButton);
        }
    }

    @Environment(EnvType.CLIENT)
    static class Entry extends class_4265.class_4266<Entry>
    {
        private final class_310 client;
        private final IntegerConfigOption configOption;
        private final class_4185 addButton;
        private final class_4185 subtractButton;
        private final class_4185 resetButton;
        private final class_8133 layout;
        private final List<class_339> children = Lists.newArrayList();

        public Entry(class_310 client, IntegerConfigOption configOption, class_8667 layout, class_4185 addButton, class_4185 subtractButton, class_4185 resetButton)
        {
            this.client = client;
            this.configOption = configOption;
            this.addButton = addButton;
            this.subtractButton = subtractButton;
            this.resetButton = resetButton;
            this.layout = layout;
            // Children are collected once here; the same list serves both accessors below.
            this.layout.method_48206(children::add);
        }

        @Override
        public List<? extends class_6379> method_37025()
        {
            return this.children;
        }

        @Override
        public List<? extends class_364> method_25396()
        {
            return this.children;
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta)
        {
            // Every child's y is set to the row's y on each render, so the widgets follow the row
            // as it moves.
            this.layout.method_48206(child -> {
                child.method_46419(y);
                child.method_25394(context, mouseX, mouseY, tickDelta);
            });
        }

        // Saves the config and refreshes which buttons are usable
        public void update()
        {
            ConfigUtility.save(false, this.client.field_1687);
            this.resetButton.field_22763 = this.configOption.getValue() != this.configOption.getDefaultValue();
            this.addButton.field_22763 = this.configOption.getValue() != this.configOption.getMax();
            this.subtractButton.field_22763 = this.configOption.getValue() != this.configOption.getMin();
        }
    }
}
