// Stand-in for Minecraft: the client. No window or loop: a caller ticks it, joins a world and opens screens.
package net.minecraft.client;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.RegistryAccess;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static Minecraft instance;
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    @Nullable
    public ClientLevel level;
    @Nullable
    public LocalPlayer player;
    @Nullable
    private IntegratedServer singleplayerServer;
    @Nullable
    private ClientPacketListener connection;
    private EntityRenderDispatcher entityRenderDispatcher;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Starts an integrated server on the given registries and joins it with one local player. */
    public void joinWorld(RegistryAccess registries) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        singleplayerServer = new IntegratedServer(registries);
        level = new ClientLevel(registries);
        player = new LocalPlayer(level, profile);
        connection = new ClientPacketListener(singleplayerServer, singleplayerServer.placeNewPlayer(profile, player));
    }

    /** Leaves the world: no level, player, server or connection. */
    public void disconnect() {
        level = null;
        player = null;
        singleplayerServer = null;
        connection = null;
    }

    /** One client tick: the tick listeners, the local player, then the integrated server. */
    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (player != null) {
            player.tick();
        }
        if (singleplayerServer != null) {
            singleplayerServer.tick();
        }
    }

    @Nullable
    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    @Nullable
    public ClientPacketListener getConnection() {
        return connection;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        if (entityRenderDispatcher == null) {
            entityRenderDispatcher = new EntityRenderDispatcher();
        }
        return entityRenderDispatcher;
    }
}
