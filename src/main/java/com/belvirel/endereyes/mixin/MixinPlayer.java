package com.belvirel.endereyes.mixin;

import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class MixinPlayer {

    /**
     * Every accessor made with defineId must be defined here, with its starting value, before the
     * player's synced data can be read.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void defineEnderEyesData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        builder.define(PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA, PlayerEnderEyesData.DEFAULT);
    }
}
