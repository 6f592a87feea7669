/*
 * Client-only interface that the eye renderers cast their render state to, to read the Ender Eyes
 * enchantment flag and the eye properties; the two setters fill these in from an
 * AbstractClientPlayer.
 */
package com.belvirel.endereyes.duck;

import com.belvirel.endereyes.entity.player.PlayerEnderEyesProperties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.enchantment.Enchantment;

@Environment(EnvType.CLIENT)
public interface EnderEyesPlayerEntityRenderState {
    boolean ender_eyes_mod$getHasEnderEyesEnchantment();

    void ender_eyes_mod$setHasEnderEyesEnchantment(HolderLookup.RegistryLookup<Enchantment> enchantments, AbstractClientPlayer player);

    PlayerEnderEyesProperties.Properties ender_eyes_mod$getEnderEyesProperties();

    void ender_eyes_mod$setEnderEyesProperties(AbstractClientPlayer player);
}
