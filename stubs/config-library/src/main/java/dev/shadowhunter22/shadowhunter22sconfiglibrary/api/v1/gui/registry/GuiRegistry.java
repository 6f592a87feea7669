// Stand-in for ShadowHunter22's Config Library: finds the option of a config field.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.registry;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.ConfigOption;

public final class GuiRegistry {
    public static <T extends ConfigData> ConfigOption<T> getOption(Class<T> type, String key) {
        return ConfigRegistry.getConfigManager(type).getOption(key);
    }

    private GuiRegistry() {
    }
}
