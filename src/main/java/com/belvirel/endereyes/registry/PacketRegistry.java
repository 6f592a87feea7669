/*
 * Registers payload types with Fabric; only the serverbound eye position payload is registered,
 * pairing its ID with its codec.
 */
package com.belvirel.endereyes.registry;

import com.belvirel.endereyes.network.packet.c2s.PlayerEnderEyePositionC2SPacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class PacketRegistry {
	public static void init() {
		serverRegister();
		clientRegister();
	}

	private static void serverRegister() {

	}

	private static void clientRegister() {
		PayloadTypeRegistry.serverboundPlay().register(PlayerEnderEyePositionC2SPacket.ID, PlayerEnderEyePositionC2SPacket.CODEC);
	}
}
