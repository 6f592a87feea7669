/*
 * Client entry point. It builds the eye config through the selected Service, then migrates old
 * settings, sets up keybinds and registers the entity model layers.
 */
package com.belvirel.endereyes;

import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.config.Service;
import com.belvirel.endereyes.keybind.ModKeybinds;
import com.belvirel.endereyes.render.entity.model.ModEntityModelLayers;

import net.fabricmc.api.ClientModInitializer;

public class EnderEyesClient implements ClientModInitializer {

    /**
     * Built while the class is initialized, before onInitializeClient runs, so the migration can
     * already cast and fill this object.
     */
    public static EnderEyesConfig CONFIG = Service.getService().registerConfig();

    @Override
    public void onInitializeClient() {
        Service.getService().configMigration();
        ModKeybinds.listener();
        ModEntityModelLayers.init();
    }
}
