/*
 * Opens the mod's config screen through ModMenu over a title screen and checks what it draws, how
 * its buttons change the client config, that closing saves and returns to the parent, and that the
 * config key opens it. All tests share one game started from a prepared config file, and config
 * values set by one test stay for the next, so the second test reads the current shape instead of
 * assuming the file's.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.belvirel.endereyes.config.lib.LibraryConfig;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.gui.screen.ingame.ConfigScreen;
import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.ModMenu;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.gui.registry.GuiRegistry;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Fill;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The config screen, from Mod Menu and from the key. */
class ConfigScreenTest {
    static Path gameDir = TestGame.newGameDir();
    static Minecraft minecraft;

    @BeforeAll
    static void start() {
        // The file is written before start so the game loads these values instead of writing its
        // own defaults.
        TestGame.write(gameDir.resolve("config/ender-eyes/ender-eyes.json"), "{\"eyeShape\":\"TWO_BY_ONE\",\"leftEyeXPosition\":3,\"leftEyeYPosition\":3,\"rightEyeXPosition\":6,\"rightEyeYPosition\":6}");
        minecraft = TestGame.start(gameDir);
    }

    @Test
    void showsTheFaceWithBothEyesInAWorldAndAWarningWithout() {
        // The shape is set through the library's option before the screen opens, so the drawn eyes
        // follow ONE_BY_TWO.
        GuiRegistry.getOption(LibraryConfig.class, "eyeShape").setValue(PlayerEnderEyeShape.ONE_BY_TWO);
        Screen screen = open();
        GuiGraphicsExtractor graphics = draw(screen);
        // The face sits 32 left of the screen's middle and 75 above its bottom; a 320 by 240
        // screen would give x = 128 and y = 165.
        int x = screen.width / 2 - 32;
        int y = screen.height - 75;
        assertEquals(List.of(new GuiGraphicsExtractor.Blit(minecraft.player.getSkin().texture(), x, y, 8, 8, 64, 64)), graphics.drawn(GuiGraphicsExtractor.Blit.class));
        // Each eye is a fill 8 wide and 16 tall, one by two face pixels at 8 screen pixels each:
        // left from x+16 (16/8 = X 2), right from x+40 (X 5), both from y+32 (Y 4), which is
        // ONE_BY_TWO's reset position 2, 4, 5, 4. Only fills of this colour are compared, so other
        // fills on the screen do not count.
        assertEquals(List.of(new Fill(x + 16, y + 32, x + 24, y + 48, 0xD9FF91FF), new Fill(x + 40, y + 32, x + 48, y + 48, 0xD9FF91FF)),
                graphics.drawn(Fill.class).stream().filter(fill -> fill.color() == 0xD9FF91FF).toList());

        // Without a world there is no player, so the reopened screen must draw no face and show
        // the notInWorld warning text instead.
        minecraft.disconnect();
        graphics = draw(open());
        assertTrue(graphics.drawn(GuiGraphicsExtractor.Blit.class).isEmpty());
        assertTrue(graphics.drawn(Text.class).stream().anyMatch(text -> text.text().equals("screen.warning.ender-eyes.notInWorld") && text.color() == 0xFFFF0000));
        // Rejoining gives the following tests a world and a player again.
        minecraft.joinWorld(Main.dataPackRegistries());
    }

    @Test
    void shapeButtonResetsPositionsPlusStopsAtTheMaximumAndClosingSavesAndReturns() {
        Screen screen = open();
        // The shape button is found by a label built from the current shape's lower-case name;
        // clicking it moves to another shape and resets the positions.
        click(screen, "option.ender-eyes.eyeShape." + EnderEyesClient.CONFIG.getEyeShape().name().toLowerCase());
        PlayerEnderEyeShape shape = EnderEyesClient.CONFIG.getEyeShape();
        // After the click the left X equals the new shape's default, while the other three
        // positions read 4, 5 and 4.
        assertEquals(List.of(shape, shape.getDefaultLeftEyeX(), 4, 5, 4), LibraryConfigTest.values());

        click(screen, "2");
        // The loop presses + getMaxX + 1 times after the button labelled 2, one more than reaching
        // the maximum could need from 0, so the value must stop at the maximum rather than pass
        // it.
        for (int press = 0; press <= shape.getMaxX(); press++) {
            click(screen, "+");
        }
        assertEquals(shape.getMaxX(), EnderEyesClient.CONFIG.getLeftEyeXPosition());

        screen.onClose();
        assertInstanceOf(TitleScreen.class, minecraft.gui.screen());
        // The saved file is matched as text with a space after the colon, the form the
        // pretty-printed JSON takes.
        assertTrue(TestGame.read(gameDir.resolve("config/ender-eyes/ender-eyes.json")).contains("\"leftEyeXPosition\": " + shape.getMaxX()));
    }

    @Test
    void theKeyOpensTheConfigScreenOnTheNextTick() {
        minecraft.gui.setScreen(null);
        // The key is held down for exactly one tick and released before the check, so the screen
        // must have opened during that tick.
        KeyMapping.set(InputConstants.Type.KEYBOARD.getOrCreate(28), true);
        minecraft.tick();
        KeyMapping.set(InputConstants.Type.KEYBOARD.getOrCreate(28), false);
        assertInstanceOf(ConfigScreen.class, minecraft.gui.screen());
    }

    private static Screen open() {
        // A title screen is set first so ModMenu receives it as the parent that closing returns
        // to.
        minecraft.gui.setScreen(new TitleScreen());
        Screen screen = ModMenu.getConfigScreen("ender-eyes", minecraft.gui.screen());
        minecraft.gui.setScreen(screen);
        assertSame(screen, minecraft.gui.screen());
        return screen;
    }

    private static GuiGraphicsExtractor draw(Screen screen) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        return graphics;
    }

    /** Clicks the first button with that message, as a player would: an inactive one does nothing. */
    private static void click(Screen screen, String message) {
        Button button = screen.children().stream().filter(child -> child instanceof Button b && b.getMessage().getString().equals(message))
                .map(Button.class::cast).findFirst().orElseThrow();
        // The click lands one pixel inside the button's top-left corner, with mouse button 0.
        screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
    }
}
