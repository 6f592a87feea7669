/*
 * Stops endermen from reacting to a stare by a player whose head item has the ENDER_EYES
 * enchantment. The injection runs first in isBeingStaredBy; when it sets a result and cancels, the
 * vanilla check is skipped.
 */
package com.belvirel.endereyes.mixin;

import com.belvirel.endereyes.registry.ModEnchantments;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Enderman;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enderman.class)
public class MixinEnderMan {

    @Inject(method = "isBeingStaredBy", at = @At("HEAD"), cancellable = true)
    private void cancelIsPlayerStaring(final Player player, final CallbackInfoReturnable<Boolean> cir) {
        HolderLookup.RegistryLookup<Enchantment> enchantmentLookup =
        player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        // Only the head slot is read; an empty slot or an unenchanted item gives level 0.
        int level = EnchantmentHelper.getItemEnchantmentLevel(
                enchantmentLookup.getOrThrow(ModEnchantments.ENDER_EYES), player.getItemBySlot(EquipmentSlot.HEAD));

        // At level 0 the callback is left alone, so the normal stare logic decides.
        if (level > 0) {
            cir.setReturnValue(false);
            cir.cancel();
        }
    }
}
