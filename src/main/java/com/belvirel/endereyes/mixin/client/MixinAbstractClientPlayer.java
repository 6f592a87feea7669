/*
 * Sends this client's configured eye shape and positions to the server while players tick. The
 * field starts as a data object built from the config. At the end of each tick, the eye data
 * tracked on the entity is compared with the field by reference; if they differ, a packet with the
 * current config values is sent and the field takes the tracked object. Sending then waits until a
 * new object shows up in the tracked data.
 */
package com.belvirel.endereyes.mixin.client;

import com.belvirel.endereyes.EnderEyesClient;
import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.network.packet.c2s.PlayerEnderEyePositionC2SPacket;
import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractClientPlayer.class)
public abstract class MixinAbstractClientPlayer extends Player {

    @Unique
    private PlayerEnderEyesData playerEnderEyesData = new PlayerEnderEyesData(EnderEyesClient.CONFIG.getEyeShape(),
            EnderEyesClient.CONFIG.getLeftEyeXPosition(),
            EnderEyesClient.CONFIG.getLeftEyeYPosition(),
            EnderEyesClient.CONFIG.getRightEyeXPosition(),
            EnderEyesClient.CONFIG.getRightEyeYPosition());

    /**
     * Exists only to satisfy the Player superclass constructor so the mixin class compiles.
     */
    public MixinAbstractClientPlayer(ClientLevel world, GameProfile gameProfile) {
        super(world, gameProfile);
    }

    @Inject(at = @At("TAIL"), method = "tick")
    private void updatePlayerEnderEyes(CallbackInfo ci){
        PlayerEnderEyesData eyeData = this.entityData.get(PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA);
        // This is a reference comparison, not equals, so a new tracked instance with equal values
        // still triggers a send.
        if(playerEnderEyesData != eyeData) {
            // The packet carries the live config values, not the values in eyeData.
            ClientPlayNetworking.send(new PlayerEnderEyePositionC2SPacket(
                    EnderEyesClient.CONFIG.getEyeShape(),
                    EnderEyesClient.CONFIG.getLeftEyeXPosition(),
                    EnderEyesClient.CONFIG.getLeftEyeYPosition(),
                    EnderEyesClient.CONFIG.getRightEyeXPosition(),
                    EnderEyesClient.CONFIG.getRightEyeYPosition()));
            // Storing the tracked object, not the config values, is what stops the same object
            // from causing a send on later ticks.
            playerEnderEyesData = eyeData;
        }
    }
}
