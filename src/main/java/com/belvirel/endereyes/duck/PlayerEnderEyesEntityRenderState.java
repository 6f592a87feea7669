/*
 * Adds extra state to a player render state: a flag for whether the entity has the ENDER_EYES
 * enchantment, and the entity's synced eye layout. Each value is filled from the entity by its
 * setter before its getter is read.
 */
package com.belvirel.endereyes.duck;

import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.item.enchantment.Enchantment;

public interface PlayerEnderEyesEntityRenderState<AvatarlikeEntity extends Avatar & ClientAvatarEntity> {

    boolean ender_eyes_mod$getHasEnderEyesEnchantment();

    /**
     * Takes the enchantment registry lookup so an implementation can resolve the enchantment
     * before checking the entity for it.
     */
    void ender_eyes_mod$setHasEnderEyesEnchantment(HolderLookup.RegistryLookup<Enchantment> enchantmentLookup, AvatarlikeEntity entity);

    PlayerEnderEyesData ender_eyes_mod$getPlayerEnderEyesData();

    void ender_eyes_mod$setPlayerEnderEyesData(AvatarlikeEntity entity);

}
