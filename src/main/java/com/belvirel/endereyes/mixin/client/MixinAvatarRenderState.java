/*
 * Adds two values to each avatar render state through the PlayerEnderEyesEntityRenderState
 * interface: whether the head item has the ENDER_EYES enchantment, and the entity's tracked eye
 * data. The setters read from the avatar entity while the render state is being filled, and the
 * getters pass the values to rendering code. Until the setters run, the fields stay false and
 * null.
 */
package com.belvirel.endereyes.mixin.client;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;
import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.registry.ModEnchantments;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(AvatarRenderState.class)
public class MixinAvatarRenderState
        implements PlayerEnderEyesEntityRenderState {
    @Unique
    private boolean hasEnderEyesEnchantment;
    @Unique
    private PlayerEnderEyesData playerEnderEyesData;

    @Override
    public boolean ender_eyes_mod$getHasEnderEyesEnchantment() {
        return hasEnderEyesEnchantment;
    }

    /**
     * The lookup is a raw type, hence the unchecked warning. getOrThrow throws if the enchantment
     * is not registered, and any level above 0 counts as having it.
     */
    @Override
    public void ender_eyes_mod$setHasEnderEyesEnchantment(HolderLookup.RegistryLookup enchantmentLookup, Avatar playerLikeEntity) {
        //noinspection unchecked
        this.hasEnderEyesEnchantment = EnchantmentHelper.getItemEnchantmentLevel(
                enchantmentLookup.getOrThrow(ModEnchantments.ENDER_EYES), playerLikeEntity.getItemBySlot(EquipmentSlot.HEAD)
        ) > 0;
    }
    @Override
    public PlayerEnderEyesData ender_eyes_mod$getPlayerEnderEyesData() {
        return playerEnderEyesData;
    }
    @Override
    public void ender_eyes_mod$setPlayerEnderEyesData(Avatar playerLikeEntity) {
        // Holds the object that the entity data returns for the eye data key.
        this.playerEnderEyesData = playerLikeEntity.getEntityData().get(PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA);
    }
}
