// Stand-in for ShadowHunter22's Config Library: a registered config, its options and its JSON file.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.ConfigEntry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.ConfigOption;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.EnumConfigOption;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.option.type.IntegerConfigOption;

import net.fabricmc.loader.api.FabricLoader;

public class AutoConfigManager<T extends ConfigData> {
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> type;
    private final Config definition;
    private final T config;
    private final Map<String, ConfigOption<T>> options = new LinkedHashMap<>();

    AutoConfigManager(Class<T> type, Config definition) {
        this.type = type;
        this.definition = definition;
        try {
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            this.config = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make config " + type, e);
        }
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            ConfigEntry.Integer limits = field.getAnnotation(ConfigEntry.Integer.class);
            if (field.getType().isEnum()) {
                options.put(field.getName(), new EnumConfigOption<>(this, field));
            } else if (field.getType() == int.class) {
                options.put(field.getName(), new IntegerConfigOption<>(this, field,
                        limits == null ? Integer.MIN_VALUE : limits.min(), limits == null ? Integer.MAX_VALUE : limits.max()));
            }
        }
    }

    public T getConfig() {
        return config;
    }

    public Class<T> getConfigClass() {
        return type;
    }

    public String getName() {
        return definition.name();
    }

    public ConfigOption<T> getOption(String key) {
        ConfigOption<T> option = options.get(key);
        if (option == null) {
            throw new IllegalArgumentException("No option " + key + " in " + type.getSimpleName());
        }
        return option;
    }

    public Path getFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(definition.name()).resolve(definition.file() + ".json");
    }

    /** Reads the file into the config's fields when it exists; writes it otherwise. */
    public void load() {
        Path file = getFile();
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            for (ConfigOption<T> option : options.values()) {
                if (json.has(option.getKey())) {
                    option.getField().set(config, GSON.fromJson(json.get(option.getKey()), option.getField().getType()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        write(getFile());
    }

    void write(Path file) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
