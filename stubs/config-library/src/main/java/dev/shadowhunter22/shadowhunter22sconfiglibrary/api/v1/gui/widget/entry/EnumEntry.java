// Stand-in for ShadowHunter22's Config Library: a button that cycles an enum option.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.widget.entry;

import java.util.List;
import java.util.Locale;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.EnumConfigOption;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class EnumEntry extends ConfigScreenEntry {
    private Button button;

    public EnumEntry(AutoConfigManager<?> manager, String key, int width) {
        super(manager, key, width);
    }

    @Override
    protected List<AbstractWidget> controls(StringWidget label, int x, int y) {
        button = Button.builder(valueText(), b -> ((EnumConfigOption<?>) option).cycle()).bounds(x, y, 150, 20).build();
        return List.of(label, button);
    }

    private Component valueText() {
        return Component.translatable(option.getTranslationKey() + "." + ((Enum<?>) option.getValue()).name().toLowerCase(Locale.ROOT));
    }

    @Override
    public void refresh() {
        button.setMessage(valueText());
    }
}
