// Stand-in for ShadowHunter22's Config Library: a config class, with the hooks the library calls.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

public interface ConfigData {
    default void afterLoad() {
    }

    default void afterMigration() {
    }

    default void afterScreenClose() {
    }

    default <T extends ConfigData> void afterChange(Class<T> config, String key) {
    }
}
