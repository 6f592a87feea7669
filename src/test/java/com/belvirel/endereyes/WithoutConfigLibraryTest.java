/*
 * Starts a game on a fresh folder without the config library loaded and checks that the client
 * config falls back to TWO_BY_ONE with positions 1, 4, 5, 4, that ModMenu gets no config screen
 * for the mod, and that no key mapping is registered.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.terraformersmc.modmenu.ModMenu;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** Run by the build's second test run, with the config library's module off the class path. */
class WithoutConfigLibraryTest {
    @Test
    void fixedDefaultEyesNoConfigScreenAndNoKey() {
        Minecraft minecraft = TestGame.start(TestGame.newGameDir());

        assertFalse(FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library"));
        assertEquals(List.of(PlayerEnderEyeShape.TWO_BY_ONE, 1, 4, 5, 4), LibraryConfigTest.values());
        assertNull(ModMenu.getConfigScreen("ender-eyes", minecraft.gui.screen()));
        // An empty KeyMapping.ALL means no key at all was registered in this run.
        assertEquals(List.of(), KeyMapping.ALL);
    }
}
