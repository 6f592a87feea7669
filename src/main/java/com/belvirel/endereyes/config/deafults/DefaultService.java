/*
 * Service used without the config library. It hands out a fixed DefaultConfig. Migration and the
 * config screen only log a debug message, and the screen method returns null instead of a screen.
 */
package com.belvirel.endereyes.config.deafults;

import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.config.Service;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class DefaultService implements Service {

    @Override
    public EnderEyesConfig registerConfig() {
        return new DefaultConfig();
    }

    @Override
    public void configMigration() {
        LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to migrate config.");
    }

    @Override
    public @Nullable Screen getConfigScreen(Screen currentScreen) {
        LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to open config screen.");
        return null;
    }
}
