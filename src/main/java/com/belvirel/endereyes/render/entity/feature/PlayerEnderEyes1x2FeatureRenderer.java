/*
 * Renders the left and right eye models on a player render state when the eye shape is ONE_BY_TWO.
 * The class holds one texture per side, shared by every instance, and the constructor builds both
 * models from the 1x2 layers of ModEntityModelLayers. On each method_4199 call, the state must
 * carry the enchantment flag and both models must report ONE_BY_TWO. Then renderLeftEye and
 * renderRightEye each take their side's buffer, apply the shared fixed transforms plus that side's
 * offset, and draw their model.
 */
package com.belvirel.endereyes.render.entity.feature;

import com.belvirel.endereyes.duck.EnderEyesPlayerEntityRenderState;
import com.belvirel.endereyes.entity.player.PlayerEnderEyesProperties;
import com.belvirel.endereyes.render.entity.model.LeftEnderEyeModel;
import com.belvirel.endereyes.render.entity.model.ModEntityModelLayers;
import com.belvirel.endereyes.render.entity.model.RightEnderEyeModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_583;

@Environment(EnvType.CLIENT)
public class PlayerEnderEyes1x2FeatureRenderer<S extends class_10055, M extends class_583<S>> extends class_3887<S, M> {
    /**
     * Static final, so it is built once per class from the 1x2 texture path and reused by every
     * instance.
     */
    private static final class_1921 LEFT_ENDER_EYE_1x2 = class_1921.method_23026(
            class_2960.method_60655("ender-eyes", "textures/entity/player/eye/left/left_player_ender_eye_1x2.png"));
    private static final class_1921 RIGHT_ENDER_EYE_1x2 = class_1921.method_23026(
            class_2960.method_60655("ender-eyes", "textures/entity/player/eye/right/right_player_ender_eye_1x2.png"));
    private final LeftEnderEyeModel<S> leftEnderEyeModel;
    private final RightEnderEyeModel<S> rightEnderEyeModel;

    /**
     * Taking the 1x2 layers for both sides keeps the models in line with the 1x2 textures and the
     * ONE_BY_TWO check below.
     */
    public PlayerEnderEyes1x2FeatureRenderer(class_3883<S, M> context, class_5599 loader) {
        super(context);
        this.leftEnderEyeModel = new LeftEnderEyeModel<>(loader.method_32072(ModEntityModelLayers.LEFT_ENDER_EYE_MODEL_LAYER_1x2));
        this.rightEnderEyeModel = new RightEnderEyeModel<>(loader.method_32072(ModEntityModelLayers.RIGHT_ENDER_EYE_MODEL_LAYER_1x2));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, S state, float limbAngle, float limbDistance) {
        // The state must implement EnderEyesPlayerEntityRenderState, or the cast throws
        // ClassCastException. The shape checks run only when the flag is true, since && stops
        // early, and a mismatch between left and right skips both eyes. The limbAngle and
        // limbDistance arguments are not used.
        if (((EnderEyesPlayerEntityRenderState) state).ender_eyes_mod$getHasEnderEyesEnchantment()
                && this.leftEnderEyeModel.eyeFeaturePosition(state).getEyeShape() == PlayerEnderEyesProperties.EyeShape.ONE_BY_TWO
                && this.rightEnderEyeModel.eyeFeaturePosition(state).getEyeShape() == PlayerEnderEyesProperties.EyeShape.ONE_BY_TWO) {
            // Both eyes draw within the same call, the left one first.
            PlayerEnderEyes1x2FeatureRenderer.this.renderLeftEye(matrices, vertexConsumers, light, state);
            PlayerEnderEyes1x2FeatureRenderer.this.renderRightEye(matrices, vertexConsumers, light, state);
        }
    }

    private void renderLeftEye(class_4587 matrices, class_4597 vertexConsumers, int light, S state) {
        class_4588 vertexConsumer = vertexConsumers.getBuffer(LEFT_ENDER_EYE_1x2);

        // Every transform below sits between this method_22903 call and the method_22909 call at
        // the end, with no early return between them.
        matrices.method_22903();
        ((class_3882) this.method_17165()).method_2838().method_22703(matrices);
        // These two fixed steps match the other eye and the other shape renderers exactly; only
        // the next step reads per-state values.
        matrices.method_22905(0.875f, 0.875f, 0.875f);
        matrices.method_22904(-0.00425, -0.0405, -0.0045f);
        // eyeFeaturePosition is called once for X and again for Y, while depth stays at -0.0005.
        matrices.method_46416(leftEnderEyeModel.eyeFeaturePosition(state).getEyeX(),
                leftEnderEyeModel.eyeFeaturePosition(state).getEyeY(), -0.0005f);

        // Drawn after every transform call, passing through the light from method_4199 and the
        // class_4608.field_21444 constant.
        this.leftEnderEyeModel.method_60879(matrices, vertexConsumer,
                light, class_4608.field_21444);

        matrices.method_22909();
    }

    /**
     * Same steps as renderLeftEye, swapping in the right texture and the right model.
     */
    private void renderRightEye(class_4587 matrices, class_4597 vertexConsumers, int light, S state) {
        class_4588 vertexConsumer = vertexConsumers.getBuffer(RIGHT_ENDER_EYE_1x2);

        matrices.method_22903();
        ((class_3882) this.method_17165()).method_2838().method_22703(matrices);
        matrices.method_22905(0.875f, 0.875f, 0.875f);
        matrices.method_22904(-0.00425, -0.0405, -0.0045f);
        matrices.method_46416(rightEnderEyeModel.eyeFeaturePosition(state).getEyeX(),
                rightEnderEyeModel.eyeFeaturePosition(state).getEyeY(), -0.0005f);

        this.rightEnderEyeModel.method_60879(matrices, vertexConsumer,
                light, class_4608.field_21444);

        matrices.method_22909();
    }
}
