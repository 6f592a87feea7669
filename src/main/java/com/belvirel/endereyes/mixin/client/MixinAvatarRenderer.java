/*
 * Fills the extra eye fields on an avatar's render state every time the renderer extracts that
 * state. The injection runs at the end of extractRenderState, after vanilla has written its own
 * fields. The state is cast to PlayerEnderEyesEntityRenderState, which MixinAvatarRenderState adds
 * to AvatarRenderState. Without that mixin applied, the cast would throw a ClassCastException.
 */
package com.belvirel.endereyes.mixin.client;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A priority above the default 1000 changes where this mixin is applied relative to others on
 * AvatarRenderer.
 */
@Mixin(value = AvatarRenderer.class, priority = 1001)
public abstract class MixinAvatarRenderer<AvatarlikeEntity extends Avatar & ClientAvatarEntity>
        extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> {

    /**
     * Present only to match the LivingEntityRenderer constructor so the abstract mixin class
     * compiles.
     */
    public MixinAvatarRenderer(EntityRendererProvider.Context ctx, PlayerModel model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/Avatar;Lnet/minecraft/client/renderer/entity/state/AvatarRenderState;F)V",
            at = @At(value = "TAIL"))
    private void updateEnderEyesRenderState(
            AvatarlikeEntity playerLikeEntity, AvatarRenderState playerEntityRenderState, float partialTick, CallbackInfo ci
    ) {
        // The lookup comes from the entity's own registry access and is fetched again on each
        // extraction.
        HolderLookup.RegistryLookup<Enchantment> enchantmentLookup =
                playerLikeEntity.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        ((PlayerEnderEyesEntityRenderState) playerEntityRenderState).ender_eyes_mod$setHasEnderEyesEnchantment(enchantmentLookup, playerLikeEntity);
        ((PlayerEnderEyesEntityRenderState) playerEntityRenderState).ender_eyes_mod$setPlayerEnderEyesData(playerLikeEntity);
    }
}
