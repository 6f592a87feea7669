// Stand-in for ShadowHunter22's Config Library: registers config classes and keeps their managers.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import java.util.HashMap;
import java.util.Map;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;

public final class ConfigRegistry {
    private static final Map<Class<?>, AutoConfigManager<?>> MANAGERS = new HashMap<>();

    /** Makes the config, builds its options, loads its file (or writes it when there is none), then calls afterLoad. */
    public static <T extends ConfigData> AutoConfigManager<T> register(Class<T> type) {
        Config definition = type.getAnnotation(Config.class);
        if (definition == null) {
            throw new IllegalArgumentException(type + " has no @Config");
        }
        AutoConfigManager<T> manager = new AutoConfigManager<>(type, definition);
        MANAGERS.put(type, manager);
        manager.load();
        manager.getConfig().afterLoad();
        return manager;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> AutoConfigManager<T> getConfigManager(Class<T> type) {
        AutoConfigManager<T> manager = (AutoConfigManager<T>) MANAGERS.get(type);
        if (manager == null) {
            throw new IllegalStateException(type + " is not registered");
        }
        return manager;
    }

    /** The config's folder under the config directory. */
    public static String getDefinition(Class<? extends ConfigData> type) {
        return getConfigManager(type).getName();
    }

    private ConfigRegistry() {
    }
}
