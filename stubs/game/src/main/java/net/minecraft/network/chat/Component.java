// Stand-in for Minecraft: a text, literal or by translation key (the key is its string here).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return new Plain(text);
    }

    static Component translatable(String key) {
        return new Plain(key);
    }

    record Plain(String getString) implements Component {
    }
}
