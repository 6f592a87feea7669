package com.belvirel.endereyes.duck;

import com.belvirel.endereyes.entity.player.PlayerEnderEyesProperties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1887;
import net.minecraft.class_7225;
import net.minecraft.class_742;

/**
 * Feature renderers cast the render state to this type, so a state that does not implement it
 * throws ClassCastException there.
 */
@Environment(EnvType.CLIENT)
public interface EnderEyesPlayerEntityRenderState {
    boolean ender_eyes_mod$getHasEnderEyesEnchantment();

    void ender_eyes_mod$setHasEnderEyesEnchantment(class_7225.class_7226<class_1887> enchantments, class_742 player);

    PlayerEnderEyesProperties.Properties ender_eyes_mod$getEnderEyesProperties();

    void ender_eyes_mod$setEnderEyesProperties(class_742 player);
}
