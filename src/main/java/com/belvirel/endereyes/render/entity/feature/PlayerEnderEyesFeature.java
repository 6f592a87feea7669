/*
 * Keeps a map from eye shape to a pair of left and right ender-eye models, and picks the pair for
 * a render state by the eye shape stored in that state's ender-eye data. Each shape must be passed
 * to register before getFeature is asked for it, or getFeature throws. Registering the same shape
 * again replaces its earlier pair.
 */
package com.belvirel.endereyes.render.entity.feature;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.render.entity.model.LeftEnderEyeModel;
import com.belvirel.endereyes.render.entity.model.RightEnderEyeModel;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;

@Environment(EnvType.CLIENT)
public class PlayerEnderEyesFeature<S extends class_10055> {
    /**
     * Values are held under a wildcard type, so getFeature casts the looked-up pair back to
     * Feature<S>.
     */
    private final Map<PlayerEnderEyeShape, Feature<? extends class_10055>> features = new HashMap<>();

    protected void register(PlayerEnderEyeShape eyeShape, LeftEnderEyeModel<S> leftEnderEyeModel, RightEnderEyeModel<S> rightEnderEyeModel) {
        features.put(eyeShape, new Feature<>(leftEnderEyeModel, rightEnderEyeModel));
    }

    protected Feature<S> getFeature(S state) {
        // The state must implement PlayerEnderEyesEntityRenderState, or this cast fails with
        // ClassCastException before the lookup runs.
        if (features.get(((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData().eyeShape()) == null) {
            throw new RuntimeException(String.format("Could not find PlayerEnderEyesFeature \"%s\".  Was it registered?", ((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData().eyeShape()));
        }
        return (Feature<S>) features.get(((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData().eyeShape());
    }

    @Environment(EnvType.CLIENT)
    protected record Feature<S extends class_10055>(LeftEnderEyeModel<S> leftEnderEyeModel, RightEnderEyeModel<S> rightEnderEyeModel) {}
}
