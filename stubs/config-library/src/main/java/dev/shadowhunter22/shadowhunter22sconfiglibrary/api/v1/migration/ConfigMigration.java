// Stand-in for ShadowHunter22's Config Library: takes an old config file's keys into a config's fields, once.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigMigration<T extends ConfigData> {
    private final T config;
    private final String oldFile;
    private final String newFile;
    private final String markerFile;
    private final List<Mapping> mappings = new ArrayList<>();

    private record Mapping(String oldKey, String field, Function<JsonElement, Object> read) {
    }

    /** The three files are relative to the config directory. */
    public ConfigMigration(T config, String oldFile, String newFile, String markerFile) {
        this.config = config;
        this.oldFile = oldFile;
        this.newFile = newFile;
        this.markerFile = markerFile;
    }

    public <E extends Enum<E>> ConfigMigration<T> migrateEnum(String oldKey, String field, Class<E> type, Function<EnumSpec<E>, EnumSpec<E>> spec) {
        EnumSpec<E> values = spec.apply(new EnumSpec<>());
        mappings.add(new Mapping(oldKey, field, json -> values.byName.get(json.getAsString())));
        return this;
    }

    public ConfigMigration<T> migrateInt(String oldKey, String field) {
        mappings.add(new Mapping(oldKey, field, JsonElement::getAsInt));
        return this;
    }

    /** With the old file there and no marker: reads each mapped key into its field, writes the new file and the marker, then calls afterMigration. */
    public void run() {
        Path dir = FabricLoader.getInstance().getConfigDir();
        Path old = dir.resolve(oldFile);
        Path marker = dir.resolve(markerFile);
        if (!Files.exists(old) || Files.exists(marker)) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(Files.readString(old)).getAsJsonObject();
            for (Mapping mapping : mappings) {
                Object value = json.has(mapping.oldKey()) ? mapping.read().apply(json.get(mapping.oldKey())) : null;
                if (value != null) {
                    Field field = config.getClass().getDeclaredField(mapping.field());
                    field.setAccessible(true);
                    field.set(config, value);
                }
            }
            var gson = new GsonBuilder().setPrettyPrinting().create();
            Files.createDirectories(dir.resolve(newFile).getParent());
            Files.writeString(dir.resolve(newFile), gson.toJson(config));
            JsonObject done = new JsonObject();
            done.addProperty("migratedFrom", oldFile);
            Files.writeString(marker, gson.toJson(done));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        config.afterMigration();
    }

    public static class EnumSpec<E extends Enum<E>> {
        private final Map<String, E> byName = new HashMap<>();

        public void add(String name, E value) {
            byName.put(name, value);
        }
    }
}
