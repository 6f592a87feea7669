// Stand-in for Minecraft: the creative tabs the mod adds to.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));
    /**
     * The game has no such field; its tabs are held in a registry and found by key.
     */
    public static final CreativeModeTab INGREDIENTS_TAB = new CreativeModeTab(INGREDIENTS, List.of(Items.DIAMOND, Items.IRON_INGOT, Items.BOOK));

    private CreativeModeTabs() {
    }
}
