package com.belvirel.endereyes.render.entity.feature;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.render.entity.model.ModEntityModelLayers;
import com.belvirel.endereyes.render.entity.model.PlayerEnderEyeModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

/**
 * Renders ender eyes on the player's head.
 * @param <S>
 * @param <M>
 */
public class PlayerEnderEyesFeatureRenderer<S extends AvatarRenderState, M extends EntityModel<S> & HeadedModel> extends RenderLayer<S, M> {
	private final PlayerEnderEyesModelRegistry<S> enderEyesModelRegistry = new PlayerEnderEyesModelRegistry<>();

	/**
	 * Registers one model per shape. Any shape not registered here makes getModel throw during
	 * submit.
	 */
	public PlayerEnderEyesFeatureRenderer(RenderLayerParent<S, M> featureRendererContext, EntityModelSet models) {
		super(featureRendererContext);
		// Register all ender eye models
		enderEyesModelRegistry.register(PlayerEnderEyeShape.ONE_BY_ONE, new PlayerEnderEyeModel<>(models.bakeLayer(ModEntityModelLayers.PLAYER_EYE_MODEL_LAYER_1x1), RenderTypes.eyes(Identifier.fromNamespaceAndPath("ender-eyes", "textures/entity/player/eye/player_ender_eye_1x1.png"))));
		enderEyesModelRegistry.register(PlayerEnderEyeShape.ONE_BY_TWO, new PlayerEnderEyeModel<>(models.bakeLayer(ModEntityModelLayers.PLAYER_EYE_MODEL_LAYER_1x2), RenderTypes.eyes(Identifier.fromNamespaceAndPath("ender-eyes", "textures/entity/player/eye/player_ender_eye_1x2.png"))));
		enderEyesModelRegistry.register(PlayerEnderEyeShape.TWO_BY_ONE, new PlayerEnderEyeModel<>(models.bakeLayer(ModEntityModelLayers.PLAYER_EYE_MODEL_LAYER_2x1), RenderTypes.eyes(Identifier.fromNamespaceAndPath("ender-eyes", "textures/entity/player/eye/player_ender_eye_2x1.png"))));
	}

	@Override
	public void submit(PoseStack matrices, SubmitNodeCollector queue, int light, S state, float limbAngle, float limbDistance) {
		// The model lookup runs before the enchantment check, so an unregistered shape throws even
		// for players without the enchantment.
		PlayerEnderEyeModel<S> enderEyeModel = this.enderEyesModelRegistry.getModel(state);
		
		if (!((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getHasEnderEyesEnchantment()) return;

		// Render each eye (allowing support for different eye offsets)

        PlayerEnderEyeFeaturePosition enderEyeFeaturePositionLeft = enderEyeModel.eyeFeaturePosition(state, PlayerEnderEyeModel.EyeSide.LEFT);
        renderEye(enderEyeModel, enderEyeFeaturePositionLeft, matrices, queue, light);

        PlayerEnderEyeFeaturePosition enderEyeFeaturePositionRight = enderEyeModel.eyeFeaturePosition(state, PlayerEnderEyeModel.EyeSide.RIGHT);
        renderEye(enderEyeModel, enderEyeFeaturePositionRight, matrices, queue, light);

	}

	/**
	 * Renders a player eye to position them correctly, based on the state's player ender eye data
	 * @param enderEyeModel The model of the player eye
	 * @param eyePosition A container that stores the x and y position of the eye
	 * @param matrices The PoseStack for the model
	 * @param queue The collector the model is submitted to
	 * @param light The light level
	 */
	public void renderEye(PlayerEnderEyeModel<S> enderEyeModel, PlayerEnderEyeFeaturePosition eyePosition, PoseStack matrices, SubmitNodeCollector queue, int light) {
		// Push and pop keep this eye's translations from carrying over to the other eye or to
		// later layers.
		matrices.pushPose();
		this.getParentModel().getHead().translateAndRotate(matrices);
		matrices.translate(0.0010f, 0.00085f, 0.00000f);
		// The per-eye offset is applied after the fixed nudge, so both add together in head space.
		matrices.translate(eyePosition.getEyeX(), eyePosition.getEyeY(), 0.0f);
		this.submitModel(enderEyeModel, matrices, queue, light);
		matrices.popPose();
	}

    private void submitModel(PlayerEnderEyeModel<S> enderEyeModel, PoseStack matrices, SubmitNodeCollector queue, int light) {
        // White tint with alpha 191 of 255 (about 75% opacity) leaves the texture colours
        // unchanged while making the eyes partly translucent.
        queue.order(1).submitModelPart(enderEyeModel.root(), matrices, enderEyeModel.getLayer(), light, OverlayTexture.NO_OVERLAY, null,
                ARGB.color(191, 255, 255, 255), 0);
    }


}
