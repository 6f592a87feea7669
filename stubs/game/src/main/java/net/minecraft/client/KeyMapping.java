// Stand-in for Minecraft: a named key binding, held down while its key is pressed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    /** The client's key mappings. */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final InputConstants.Key key;
    private boolean isDown;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.key = type.getOrCreate(keyCode);
    }

    /** Holds down, or lets go of, every mapping bound to the key. */
    public static void set(InputConstants.Key key, boolean held) {
        ALL.stream().filter(mapping -> mapping.key.equals(key)).forEach(mapping -> mapping.isDown = held);
    }

    public boolean isDown() {
        return isDown;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
