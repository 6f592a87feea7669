/*
 * Defines the client-to-server payload that carries an eye shape and four integer eye coordinates,
 * with a codec that writes and reads those fields in one fixed order.
 */
package com.belvirel.endereyes.network.packet.c2s;

import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * A CustomPayload packet to be sent to the server by the client. Informs the server of the player's current
 * eye shape and eye positions.
 *
 */
public record PlayerEnderEyePositionC2SPacket (PlayerEnderEyeShape eyeShape, int leftEyeX, int leftEyeY, int rightEyeX, int rightEyeY) implements CustomPacketPayload {
    /**
     * Pairs write with the buffer constructor, so encoding and decoding both go through them.
     */
    public static final StreamCodec<FriendlyByteBuf, PlayerEnderEyePositionC2SPacket> CODEC =
            CustomPacketPayload.codec(PlayerEnderEyePositionC2SPacket::write, PlayerEnderEyePositionC2SPacket::new);
    public static final CustomPacketPayload.Type<PlayerEnderEyePositionC2SPacket> ID = CustomPacketPayload.createType("entity/player/player_ender_eye_position_updates_c2s");

    public PlayerEnderEyePositionC2SPacket(FriendlyByteBuf buf) {
        // Reads fields in the order write emits them: shape, left X, left Y, right X, right Y;
        // changing one side alone misaligns every later field.
        this(buf.readEnum(PlayerEnderEyeShape.class), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
    }

    public void write(FriendlyByteBuf buf) {
        // The shape is sent as its enum ordinal, so reordering the enum constants changes what
        // gets decoded.
        buf.writeEnum(this.eyeShape);
        buf.writeInt(this.leftEyeX);
        buf.writeInt(this.leftEyeY);
        buf.writeInt(this.rightEyeX);
        buf.writeInt(this.rightEyeY);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
