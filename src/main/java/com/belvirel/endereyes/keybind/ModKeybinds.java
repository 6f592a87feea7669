/*
 * Adds an optional key that opens a configuration screen. The static block creates and registers
 * the mapping only when the config library mod is loaded, so otherwise openConfigMenu stays null
 * and the tick callback does nothing. listener must be called once to hook the callback into the
 * start of every client tick.
 */
package com.belvirel.endereyes.keybind;

import com.belvirel.endereyes.config.Service;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

public class ModKeybinds {
	@Nullable
	private static KeyMapping openConfigMenu;

	static {
		if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
			KeyMappingHelper.registerKeyMapping(openConfigMenu = new KeyMapping(
					"key.ender-eyes.openMenu",
					InputConstants.Type.KEYBOARD,
					28,
					KeyMapping.Category.register(Identifier.fromNamespaceAndPath("ender-eyes", "mod"))
			));
		}
	}

	public static void listener() {
		ClientTickEvents.START_CLIENT_TICK.register((client -> {
			// isDown is true for as long as the key is held, so the screen is requested again on
			// each tick while pressed.
			if(openConfigMenu != null && openConfigMenu.isDown()) {
                Screen screen = Service.getService().getConfigScreen(client.gui.screen());
				// A null screen from the service leaves the current screen unchanged.
				if(screen != null) client.gui.setScreen(screen);
			}
		}));
	}
}
