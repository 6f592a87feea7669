// Stand-in for Minecraft: something the narrator can read.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
