/*
 * Registers three model layers for player eye overlays and a render layer hook that attaches the
 * ender-eyes feature to player renderers. Both registrations happen inside init, so nothing is
 * registered until init is called.
 */
package com.belvirel.endereyes.render.entity.model;

import com.belvirel.endereyes.render.entity.feature.PlayerEnderEyesFeatureRenderer;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.resources.Identifier;

public class ModEntityModelLayers {

	public static final ModelLayerLocation PLAYER_EYE_MODEL_LAYER_1x1 = new ModelLayerLocation(Identifier.fromNamespaceAndPath("ender-eyes", "player_ender_eye_1x1"), "main");
	public static final ModelLayerLocation PLAYER_EYE_MODEL_LAYER_1x2 = new ModelLayerLocation(Identifier.fromNamespaceAndPath("ender-eyes", "player_ender_eye_1x2"), "main");
	public static final ModelLayerLocation PLAYER_EYE_MODEL_LAYER_2x1 = new ModelLayerLocation(Identifier.fromNamespaceAndPath("ender-eyes", "player_ender_eye_2x1"), "main");

	public static void init() {

		// Attach the ender eyes layer to every player renderer
		LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
			// The callback runs for every living entity renderer type. The pattern match restricts
			// the feature to avatar renderers and hands it the renderer plus the context's model
			// set.
			if(entityRenderer instanceof AvatarRenderer playerRenderer) {
				registrationHelper.register(new PlayerEnderEyesFeatureRenderer<>(playerRenderer, context.getModelSet()));
			}
		});

		ModelLayerRegistry.registerModelLayer(PLAYER_EYE_MODEL_LAYER_1x1, PlayerEnderEyeModel.getTexturedModelDataProvider());
		ModelLayerRegistry.registerModelLayer(PLAYER_EYE_MODEL_LAYER_1x2, PlayerEnderEyeModel.getTexturedModelDataProvider());
		ModelLayerRegistry.registerModelLayer(PLAYER_EYE_MODEL_LAYER_2x1, PlayerEnderEyeModel.getTexturedModelDataProvider());

	}

}
