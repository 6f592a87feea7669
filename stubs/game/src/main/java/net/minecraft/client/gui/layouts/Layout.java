// Stand-in for Minecraft: a layout of elements.
package net.minecraft.client.gui.layouts;

public interface Layout extends LayoutElement {
}
