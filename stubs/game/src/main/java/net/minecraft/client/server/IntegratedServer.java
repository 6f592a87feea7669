// Stand-in for Minecraft: the server of a single-player world, in the client's JVM.
package net.minecraft.client.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

public class IntegratedServer {
    private final ServerLevel level;
    private final Map<ServerPlayer, Player> clientCopies = new LinkedHashMap<>();

    public IntegratedServer(RegistryAccess registries) {
        this.level = new ServerLevel(registries);
    }

    public RegistryAccess registryAccess() {
        return level.registryAccess();
    }

    /** The server's copy of a joining player, paired with the client's copy that its synced data goes to. */
    public ServerPlayer placeNewPlayer(GameProfile profile, Player clientCopy) {
        ServerPlayer player = new ServerPlayer(level, profile);
        clientCopies.put(player, clientCopy);
        return player;
    }

    public ServerPlayer getPlayer(GameProfile profile) {
        return clientCopies.keySet().stream().filter(p -> p.getGameProfile().equals(profile)).findFirst().orElseThrow();
    }

    /** Sends each player's changed synced data to the client's copy of that player. */
    public void tick() {
        clientCopies.forEach((player, clientCopy) -> {
            if (player.getEntityData().isDirty()) {
                clientCopy.getEntityData().assignValues(player.getEntityData().packDirty(() -> new RegistryFriendlyByteBuf(registryAccess())));
            }
        });
    }

    public LootTable getLootTable(ResourceKey<LootTable> key) {
        return BuiltInLootTables.load(key, registryAccess());
    }
}
