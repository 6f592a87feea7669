/*
 * Extends the client player renderer through a Mixin so that, each time method_62604 finishes
 * filling a class_10055 render state from an entity, that state also receives ender-eyes data. The
 * state is cast to the PlayerEnderEyesEntityRenderState duck interface, so that interface must be
 * applied to class_10055 or the casts fail at runtime. Priority 1001 is one above Mixin's default
 * of 1000.
 */
package com.belvirel.endereyes.mixin.client;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_11901;
import net.minecraft.class_1887;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = class_1007.class, priority = 1001)
public abstract class MixinPlayerEntityRenderer<AvatarlikeEntity extends class_11890 & class_11901> extends class_922<AvatarlikeEntity, class_10055, class_591> {

    /**
     * Only forwards its arguments so the class compiles against class_922's constructor.
     */
    public MixinPlayerEntityRenderer(class_5617.class_5618 ctx, class_591 model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    /**
     * Injecting at TAIL means the vanilla fields of the state are set before the ender-eyes fields
     * are added.
     */
    @Inject(method = "method_62604", at = @At("TAIL"))
    private void updateEnderEyesRenderState(AvatarlikeEntity playerLikeEntity, class_10055 playerEntityRenderState, float tickDelta, CallbackInfo ci) {
        // The lookup from method_56673 is cast unchecked to class_7225.class_7226, so a lookup of
        // another type throws ClassCastException here.
        class_7225.class_7226<class_1887> impl = (class_7225.class_7226<class_1887>) playerLikeEntity.method_56673().method_30530(class_7924.field_41265);
        ((PlayerEnderEyesEntityRenderState) playerEntityRenderState).ender_eyes_mod$setHasEnderEyesEnchantment(impl, playerLikeEntity);
        ((PlayerEnderEyesEntityRenderState) playerEntityRenderState).ender_eyes_mod$setPlayerEnderEyesData(playerLikeEntity);
    }

    // Delegates to the living-entity renderer's shadow radius computation.
    protected float method_55831(class_10017 renderState) {
        // Casting through Object lets the compiler accept the conversion whatever the declared
        // type relation is; a state that is not a class_10042 throws ClassCastException.
        return super.method_55832((class_10042) (Object) renderState);
    }
}
