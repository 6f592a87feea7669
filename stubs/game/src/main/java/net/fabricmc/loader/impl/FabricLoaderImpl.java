// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    /** The parts of fabric.mod.json that the stand-in uses. */
    static final class ModJson {
        String id;
        Map<String, List<String>> entrypoints;
        /**
         * Strings only; Fabric Loader also accepts objects here that name a config and an
         * environment.
         */
        List<String> mixins;
    }

    private final List<ModJson> mods = new ArrayList<>();
    private volatile Path gameDir = Path.of("").toAbsolutePath();

    private FabricLoaderImpl() {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    ModJson mod = new Gson().fromJson(reader, ModJson.class);
                    if (mod != null) mods.add(mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read fabric.mod.json", e);
        }
    }

    public void setGameDir(Path dir) {
        gameDir = dir.toAbsolutePath();
    }

    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (ModJson mod : mods) if (mod.mixins != null) configs.addAll(mod.mixins);
        return configs;
    }

    @Override
    public boolean isModLoaded(String id) {
        // Counts only ids read from fabric.mod.json files; Fabric Loader also reports built-in ids
        // such as minecraft and java.
        return mods.stream().anyMatch(mod -> id.equals(mod.id));
    }

    @Override
    public Path getConfigDir() {
        Path dir = gameDir.resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        getEntrypointsByMod(key, type).values().forEach(result::addAll);
        return result;
    }

    /** The entry points of one key, by the id of the mod that declares them. */
    public <T> Map<String, List<T>> getEntrypointsByMod(String key, Class<T> type) {
        Map<String, List<T>> result = new LinkedHashMap<>();
        for (ModJson mod : mods) {
            if (mod.entrypoints == null || mod.entrypoints.get(key) == null) continue;
            for (String name : mod.entrypoints.get(key)) {
                try {
                    // Each name must be a class with a no-argument constructor; Fabric Loader also
                    // takes Class::member references and language adapters.
                    Class<?> cls = Class.forName(name, true, ClassLoader.getSystemClassLoader());
                    result.computeIfAbsent(mod.id, id -> new ArrayList<>()).add(type.cast(cls.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("cannot create entrypoint " + name + " of mod " + mod.id, e);
                }
            }
        }
        return result;
    }
}
