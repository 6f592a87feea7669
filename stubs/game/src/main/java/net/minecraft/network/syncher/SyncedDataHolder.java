// Stand-in for Minecraft: something that defines synced data.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
