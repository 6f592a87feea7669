/*
 * Client-side model for the left ender eye. It keeps the class_1921 layer it was built with,
 * supplies its own textured model data for layer registration, and turns a render state's
 * ender-eye data into the left eye's position and shape.
 */
package com.belvirel.endereyes.render.entity.model;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;
import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.render.entity.feature.PlayerEnderEyeFeaturePosition;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_1921;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class LeftEnderEyeModel<S extends class_10017> extends class_572<class_10055> {
    private final class_1921 layer;

    public LeftEnderEyeModel(class_630 modelPart, class_1921 layer) {
        super(modelPart);
        this.layer = layer;
    }

    /**
     * Builds the part tree with class_572.method_32011, passing class_5605.field_27715 and 0.0F,
     * then wraps it with class_5607.method_32110 using 64 and 64.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = class_572.method_32011(class_5605.field_27715, 0.0F);
        return class_5607.method_32110(modelData, 64, 64);
    }

    /**
     * Because this is a method reference, every call of the provider builds fresh model data.
     */
    public static EntityModelLayerRegistry.TexturedModelDataProvider getTexturedModelDataProvider() {
        return LeftEnderEyeModel::getTexturedModelData;
    }

    public class_1921 getLayer() {
        return this.layer;
    }

    /**
     * Casts the state to PlayerEnderEyesEntityRenderState, so a state without that interface
     * throws ClassCastException; only leftEyeX and leftEyeY are read, alongside the shape.
     */
    public PlayerEnderEyeFeaturePosition eyeFeaturePosition(S state) {
        PlayerEnderEyesData eyeData = ((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData();
        return new PlayerEnderEyeFeaturePosition(eyeData.leftEyeX(), eyeData.leftEyeY(), eyeData.eyeShape());
    }
}
