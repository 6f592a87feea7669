// Stand-in for Minecraft: the built-in item registry and its head-armour tag.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final MappedRegistry<Item> ITEM = new MappedRegistry<>(Registries.ITEM);

    static {
        for (Item item : Items.all()) {
            ITEM.register(ResourceKey.create(Registries.ITEM, item.id()), item);
        }
        for (Item helmet : new Item[]{Items.LEATHER_HELMET, Items.IRON_HELMET, Items.DIAMOND_HELMET}) {
            ITEM.bindTag(ItemTags.HEAD_ARMOR, ResourceKey.create(Registries.ITEM, helmet.id()));
        }
    }

    /** A new set of registries that starts with the built-in ones. */
    public static RegistryAccess access() {
        RegistryAccess access = new RegistryAccess();
        access.add(ITEM);
        return access;
    }

    private BuiltInRegistries() {
    }
}
