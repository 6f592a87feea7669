/*
 * Starts a game on an empty folder and checks that the mod is loaded, that the mixin agent
 * reported no errors, that AvatarRenderState now implements the mod's render-state interface, that
 * a player exists, and that a first start writes ender-eyes.json.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.agent.MixinAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.junit.jupiter.api.Test;

/** The game loads the mod, applies its mixins and runs its entry points. */
class StartTest {
    @Test
    void gameStartsWithTheModLoadedAndItsMixinsApplied() {
        Path gameDir = TestGame.newGameDir();
        Minecraft minecraft = TestGame.start(gameDir);

        assertTrue(FabricLoader.getInstance().isModLoaded("ender-eyes"));
        assertTrue(MixinAgent.errors().isEmpty());
        // A freshly made AvatarRenderState passing the instanceof check shows the interface was
        // added to the class itself.
        assertInstanceOf(PlayerEnderEyesEntityRenderState.class, new AvatarRenderState());
        assertNotNull(minecraft.player);
        assertTrue(Files.exists(gameDir.resolve("config/ender-eyes/ender-eyes.json")));
    }
}
