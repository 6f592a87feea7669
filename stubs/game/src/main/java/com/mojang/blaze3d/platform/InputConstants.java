// Stand-in for Blaze3D: input types and keys.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        public static final Type KEYBOARD = KEYSYM;

        public Key getOrCreate(int value) {
            // Makes a new Key on each call, unlike the game, where each type caches one Key per
            // value and hands back that same one.
            return new Key(this, value);
        }
    }

    public record Key(Type type, int value) {
    }

    private InputConstants() {
    }
}
