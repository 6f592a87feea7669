// Stand-in for ShadowHunter22's Config Library: a row of a config screen for one option.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.widget.entry;

import java.util.List;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.ConfigOption;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public abstract class ConfigScreenEntry {
    protected final ConfigOption<?> option;
    protected final int width;

    protected ConfigScreenEntry(AutoConfigManager<?> manager, String key, int width) {
        this.option = manager.getOption(key);
        this.width = width;
    }

    /** The row's widgets, placed at the given height: the option's name, then its controls. */
    public List<AbstractWidget> widgets(int y) {
        StringWidget label = new StringWidget(150, 20, Component.translatable(option.getTranslationKey()), Minecraft.getInstance().font);
        label.setX(width / 2 - 155);
        label.setY(y);
        return controls(label, width / 2 + 5, y);
    }

    protected abstract List<AbstractWidget> controls(StringWidget label, int x, int y);

    /** Brings the controls up to date with the option's value and limits. */
    public abstract void refresh();
}
