// Stand-in for Fabric Loader: the loader's public face, backed by FabricLoaderImpl.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    boolean isModLoaded(String id);

    /** {@code <game dir>/config}, created if missing. */
    Path getConfigDir();

    /** New instances of the classes named under "entrypoints".key of every fabric.mod.json, in class-path order. */
    <T> List<T> getEntrypoints(String key, Class<T> type);
}
