// Stand-in for ShadowHunter22's Config Library: + and - buttons that step an int option within its limits.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.widget.entry;

import java.util.List;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.IntegerConfigOption;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class IntPlusMinusEntry extends ConfigScreenEntry {
    private StringWidget value;
    private Button plus;
    private Button minus;

    public IntPlusMinusEntry(AutoConfigManager<?> manager, String key, int width) {
        super(manager, key, width);
    }

    private IntegerConfigOption<?> intOption() {
        return (IntegerConfigOption<?>) option;
    }

    @Override
    protected List<AbstractWidget> controls(StringWidget label, int x, int y) {
        value = new StringWidget(30, 20, Component.literal(""), net.minecraft.client.Minecraft.getInstance().font);
        value.setX(x);
        value.setY(y);
        plus = Button.builder(Component.literal("+"), b -> option.setValue((int) option.getValue() + 1)).bounds(x + 35, y, 20, 20).build();
        minus = Button.builder(Component.literal("-"), b -> option.setValue((int) option.getValue() - 1)).bounds(x + 60, y, 20, 20).build();
        refresh();
        return List.of(label, value, plus, minus);
    }

    @Override
    public void refresh() {
        int current = (int) option.getValue();
        value.setMessage(Component.literal(String.valueOf(current)));
        plus.active = current < intOption().getMax();
        minus.active = current > intOption().getMin();
    }
}
