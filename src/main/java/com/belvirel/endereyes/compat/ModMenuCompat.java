/*
 * Gives Mod Menu a factory that asks the selected Service for a config screen, passing the parent
 * screen; the default service returns null.
 */
package com.belvirel.endereyes.compat;

import com.belvirel.endereyes.config.Service;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return screen -> Service.getService().getConfigScreen(screen);
    }
}
