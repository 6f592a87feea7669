// Stand-in for Mod Menu: takes the modmenu entry points' factories and opens a mod's config screen.
package com.terraformersmc.modmenu;

import java.util.HashMap;
import java.util.Map;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public final class ModMenu {
    private static final Map<String, ConfigScreenFactory<?>> FACTORIES = new HashMap<>();

    public static void onInitializeClient() {
        FabricLoaderImpl.INSTANCE.getEntrypointsByMod("modmenu", ModMenuApi.class)
                .forEach((modId, apis) -> apis.forEach(api -> FACTORIES.put(modId, api.getModConfigScreenFactory())));
    }

    /** The mod's config screen over the given parent, or null when the mod gives none. */
    @Nullable
    public static Screen getConfigScreen(String modId, Screen parent) {
        ConfigScreenFactory<?> factory = FACTORIES.get(modId);
        return factory == null ? null : factory.create(parent);
    }

    private ModMenu() {
    }
}
