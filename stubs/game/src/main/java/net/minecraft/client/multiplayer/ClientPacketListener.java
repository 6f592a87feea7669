// Stand-in for Minecraft: the client's connection; payloads go to the integrated server in memory.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final IntegratedServer server;
    private final ServerPlayer serverPlayer;
    private int sentPayloads;

    public ClientPacketListener(IntegratedServer server, ServerPlayer serverPlayer) {
        this.server = server;
        this.serverPlayer = serverPlayer;
    }

    /** Encodes the payload with its registered codec, decodes it, and hands it to the server's receiver. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void send(CustomPacketPayload payload) {
        StreamCodec codec = PayloadTypeRegistry.serverboundPlay().get(payload.type());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.type().id() + " may not be sent to the server");
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(server.registryAccess());
        codec.encode(buf, payload);
        CustomPacketPayload received = (CustomPacketPayload) codec.decode(buf);
        sentPayloads++;
        ServerPlayNetworking.PlayPayloadHandler receiver = ServerPlayNetworking.getReceiver(received.type());
        if (receiver != null) {
            // The receiver runs before send returns, whereas in the game a payload crosses the
            // connection and is handled later.
            receiver.receive(received, new ServerPlayNetworking.Context(serverPlayer));
        }
    }

    public int sentPayloads() {
        return sentPayloads;
    }
}
