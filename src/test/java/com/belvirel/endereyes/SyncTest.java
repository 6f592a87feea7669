/*
 * Starts a game on a prepared ONE_BY_ONE config and compares the synced PlayerEnderEyesData of the
 * server-side and client-side player. It checks that the client's settings reach the server and
 * come back within the first ticks, that sending then stops, and that closing the config screen
 * sends new values only while connected. The second test ends by rejoining the world, so the
 * shared game still has a player afterwards.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.belvirel.endereyes.config.lib.LibraryConfig;
import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.terraformersmc.modmenu.ModMenu;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.registry.GuiRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The client's eye shape and positions reach the server and every client. */
class SyncTest {
    static Minecraft minecraft;

    @BeforeAll
    static void start() {
        Path gameDir = TestGame.newGameDir();
        TestGame.write(gameDir.resolve("config/ender-eyes/ender-eyes.json"), "{\"eyeShape\":\"ONE_BY_ONE\",\"leftEyeXPosition\":3,\"leftEyeYPosition\":2,\"rightEyeXPosition\":6,\"rightEyeYPosition\":2}");
        minecraft = TestGame.start(gameDir);
    }

    @Test
    void firstTicksCarryTheConfigToTheServerAndBackThenSendingStops() {
        for (int tick = 0; tick < 5; tick++) {
            minecraft.tick();
        }
        // The expected data is built from the live client config rather than the file, so the
        // comparison still holds if the other test has already changed it.
        PlayerEnderEyesData config = new PlayerEnderEyesData(EnderEyesClient.CONFIG.getEyeShape(), EnderEyesClient.CONFIG.getLeftEyeXPosition(),
                EnderEyesClient.CONFIG.getLeftEyeYPosition(), EnderEyesClient.CONFIG.getRightEyeXPosition(), EnderEyesClient.CONFIG.getRightEyeYPosition());
        assertEquals(config, data(serverPlayer()));
        assertEquals(config, data(minecraft.player));
        int sent = minecraft.getConnection().sentPayloads();
        // At most two payloads may have gone out by now, and the count must not grow over the next
        // five ticks, so the settings are not resent on every tick.
        assertTrue(sent <= 2);
        for (int tick = 0; tick < 5; tick++) {
            minecraft.tick();
        }
        assertEquals(sent, minecraft.getConnection().sentPayloads());
    }

    @Test
    void closingTheConfigScreenSendsTheNewValuesInAWorldAndNothingWithout() {
        // A null parent is passed because only the sending on close is under test.
        Screen screen = ModMenu.getConfigScreen("ender-eyes", null);
        minecraft.gui.setScreen(screen);
        GuiRegistry.getOption(LibraryConfig.class, "eyeShape").setValue(PlayerEnderEyeShape.ONE_BY_TWO);
        screen.onClose();
        // Switching to ONE_BY_TWO resets the positions to its defaults 2, 4, 5, 4, and closing
        // carries them to the server player.
        assertEquals(new PlayerEnderEyesData(PlayerEnderEyeShape.ONE_BY_TWO, 2, 4, 5, 4), data(serverPlayer()));

        // The listener is kept in a local so its payload count can still be read after the
        // disconnect.
        ClientPacketListener connection = minecraft.getConnection();
        int sent = connection.sentPayloads();
        minecraft.disconnect();
        minecraft.gui.setScreen(screen);
        screen.onClose();
        assertEquals(sent, connection.sentPayloads());
        minecraft.joinWorld(Main.dataPackRegistries());
    }

    private static Player serverPlayer() {
        // The server-side player is found by the client player's game profile, since both share
        // one singleplayer game.
        return minecraft.getSingleplayerServer().getPlayer(minecraft.player.getGameProfile());
    }

    private static PlayerEnderEyesData data(Player player) {
        return player.getEntityData().get(PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA);
    }
}
