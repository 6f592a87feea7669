/*
 * Chooses how the eye config is created, migrated and shown. Without the config library a
 * DefaultService is used; with it, the library-backed service is used. Callers reach each step
 * through getService.
 */
package com.belvirel.endereyes.config;

import static com.belvirel.endereyes.EnderEyes.MODID;

import com.belvirel.endereyes.config.deafults.DefaultService;
import com.belvirel.endereyes.config.lib.ShadowHunter22sConfigLibraryService;

import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface Service {

    Logger LOGGER = LoggerFactory.getLogger(MODID + "/Service");

    EnderEyesConfig registerConfig();

    void configMigration();

    @Nullable
    Screen getConfigScreen(Screen currentScreen);

    static Service getService() {
        // DefaultService is the fallback, replaced only when the config library mod is loaded.
        // Each call builds a new instance, so services share no state.
        Supplier<? extends Service> supplier = DefaultService::new;

        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            supplier = ShadowHunter22sConfigLibraryService::new;
        }

        return supplier.get();
    }
}
