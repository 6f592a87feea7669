// Stand-in for ShadowHunter22's Config Library: the option of one config field. Its value is the field's;
// setting a different value writes the field and calls the config's afterChange.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type;

import java.lang.reflect.Field;
import java.util.Objects;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.AutoConfigManager;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public class ConfigOption<T extends ConfigData> {
    protected final AutoConfigManager<T> manager;
    private final Field field;
    private Object defaultValue;

    public ConfigOption(AutoConfigManager<T> manager, Field field) {
        this.manager = manager;
        this.field = field;
        this.defaultValue = getValue();
    }

    public String getKey() {
        return field.getName();
    }

    public Field getField() {
        return field;
    }

    public String getTranslationKey() {
        return "option." + manager.getName() + "." + getKey();
    }

    public Object getValue() {
        try {
            return field.get(manager.getConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setValue(Object value) {
        Object old = getValue();
        try {
            field.set(manager.getConfig(), value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (!Objects.equals(old, value)) {
            manager.getConfig().afterChange(manager.getConfigClass(), getKey());
        }
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
