// Stand-in for Minecraft: a creative tab, whose entries are built from its own items and the mods' listeners.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;

public record CreativeModeTab(ResourceKey<CreativeModeTab> key, List<Item> baseItems) {

    public interface Output {
        void accept(ItemStack stack);
    }

    public record ItemDisplayParameters(HolderLookup.Provider holders) {
    }

    /**
     * Returns the list, where the game's buildContents returns nothing and stores the contents in
     * the tab.
     */
    public List<ItemStack> buildContents(ItemDisplayParameters parameters) {
        List<ItemStack> stacks = new ArrayList<>();
        baseItems.forEach(item -> stacks.add(new ItemStack(item)));
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(parameters, stacks));
        return stacks;
    }
}
