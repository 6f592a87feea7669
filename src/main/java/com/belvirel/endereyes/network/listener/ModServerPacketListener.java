/*
 * Registers a server-side handler that copies each incoming ender eye position packet onto the
 * sending player's entity data.
 */
package com.belvirel.endereyes.network.listener;

import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.network.packet.c2s.PlayerEnderEyePositionC2SPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class ModServerPacketListener {
    public static void listener() {
        ServerPlayNetworking.registerGlobalReceiver(PlayerEnderEyePositionC2SPacket.ID, ((payload, context) -> {
            // Each packet replaces the whole stored value, and only the sender's own entry is
            // written.
            context.player().getEntityData().set(PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA, new PlayerEnderEyesData(payload.eyeShape(), payload.leftEyeX(), payload.leftEyeY(), payload.rightEyeX(), payload.rightEyeY()));
        }));
    }
}
