// Stand-in for ShadowHunter22's Config Library: an int option with its limits.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type;

import java.lang.reflect.Field;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public class IntegerConfigOption<T extends ConfigData> extends ConfigOption<T> {
    private final int min;
    private int max;

    public IntegerConfigOption(AutoConfigManager<T> manager, Field field, int min, int max) {
        super(manager, field);
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
