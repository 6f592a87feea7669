// Stand-in for Fabric API: the entries of a creative tab as it is built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class FabricItemGroupEntries implements CreativeModeTab.Output {
    private final CreativeModeTab.ItemDisplayParameters context;
    private final List<ItemStack> stacks;

    public FabricItemGroupEntries(CreativeModeTab.ItemDisplayParameters context, List<ItemStack> stacks) {
        this.context = context;
        this.stacks = stacks;
    }

    public CreativeModeTab.ItemDisplayParameters getContext() {
        return context;
    }

    @Override
    public void accept(ItemStack stack) {
        // Appends to the list the caller passed in, where Fabric's entries keep separate display
        // and search-tab stacks.
        stacks.add(stack);
    }
}
