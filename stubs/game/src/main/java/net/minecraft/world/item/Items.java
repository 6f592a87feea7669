// Stand-in for Minecraft: the items the stand-in's tables, tab and tests use.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public final class Items {
    private static final List<Item> ALL = new ArrayList<>();
    public static final Item BOOK = of("book");
    public static final Item ENCHANTED_BOOK = of("enchanted_book");
    public static final Item LEATHER_HELMET = of("leather_helmet");
    public static final Item IRON_HELMET = of("iron_helmet");
    public static final Item DIAMOND_HELMET = of("diamond_helmet");
    public static final Item DIAMOND = of("diamond");
    public static final Item IRON_INGOT = of("iron_ingot");
    public static final Item GOLD_INGOT = of("gold_ingot");
    public static final Item EMERALD = of("emerald");
    public static final Item BONE = of("bone");
    public static final Item STRING = of("string");

    private static Item of(String path) {
        Item item = new Item(Identifier.withDefaultNamespace(path));
        ALL.add(item);
        return item;
    }

    /**
     * The game's Items class has no such list; its items are read from the item registry.
     */
    public static List<Item> all() {
        return List.copyOf(ALL);
    }

    private Items() {
    }
}
