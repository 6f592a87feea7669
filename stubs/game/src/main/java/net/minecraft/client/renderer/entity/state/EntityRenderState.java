// Stand-in for Minecraft: what an entity's renderer extracts from it for one frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public int lightCoords = 0xF000F0;
}
