package com.belvirel.endereyes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/**
 * Starts the game stand-in in the test's JVM (each test class gets its own, with the agent) the way
 * start.sh does, on a game folder the test may prepare first.
 */
public final class TestGame {
    public static Path newGameDir() {
        try {
            return Files.createTempDirectory("ender-eyes-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Minecraft start(Path gameDir) {
        Main.main(new String[]{"--gameDir", gameDir.toString()});
        return Minecraft.getInstance();
    }

    public static void write(Path file, String text) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private TestGame() {
    }
}
