// Stand-in for ShadowHunter22's Config Library: an enum option that cycles through its constants.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type;

import java.lang.reflect.Field;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public class EnumConfigOption<T extends ConfigData> extends ConfigOption<T> {
    public EnumConfigOption(AutoConfigManager<T> manager, Field field) {
        super(manager, field);
    }

    public void cycle() {
        Object[] constants = getField().getType().getEnumConstants();
        setValue(constants[(((Enum<?>) getValue()).ordinal() + 1) % constants.length]);
    }
}
