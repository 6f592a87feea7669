/*
 * Service used when the config library is loaded. It registers LibraryConfig with the library and
 * runs the migration from the old options file. It also builds the mod's ConfigScreen on top of
 * the library's config manager.
 */
package com.belvirel.endereyes.config.lib;

import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.config.Service;
import com.belvirel.endereyes.gui.screen.ingame.ConfigScreen;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class ShadowHunter22sConfigLibraryService implements Service {

    @Override
    public EnderEyesConfig registerConfig() {
        // Registration returns the library-managed instance, which becomes EnderEyesClient.CONFIG;
        // the migration casts that field back to LibraryConfig.
        return ConfigRegistry.register(LibraryConfig.class).getConfig();
    }

    @Override
    public void configMigration() {
        // Runs from onInitializeClient, after CONFIG has been assigned during class
        // initialization.
        new EnderEyesConfigMigration().migrate();
    }

    @Override
    public @Nullable Screen getConfigScreen(Screen currentScreen) {
        // The parent screen is passed through so the config screen can be opened from Mod Menu.
        return new ConfigScreen(ConfigRegistry.getConfigManager(LibraryConfig.class), currentScreen);
    }
}
