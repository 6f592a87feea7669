/*
 * Maps each eye shape to the eye model registered for it, and picks a model for a render state by
 * reading the eye shape from that state's ender eye data.
 */
package com.belvirel.endereyes.render.entity.feature;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.render.entity.model.PlayerEnderEyeModel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class PlayerEnderEyesModelRegistry<S extends AvatarRenderState> {

	// A map consisting of eye shapes and their respective models
	private final Map<PlayerEnderEyeShape, PlayerEnderEyeModel<S>> models = new HashMap<>();

	// Register a model to the hashmap
	protected void register(PlayerEnderEyeShape eyeShape, PlayerEnderEyeModel<S> playerEyeModel) {
		// Registering the same shape twice replaces the earlier model.
		models.put(eyeShape, playerEyeModel);
	}

	// Retrieve a model from the hashmap
	protected PlayerEnderEyeModel<S> getModel(S state) {
		// Throws with the missing shape in the message instead of returning null, so an
		// unregistered shape fails at render time.
		if(models.get(((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData().eyeShape()) == null) throw new RuntimeException(String.format("Could not find PlayerEnderEyeModel \"%s\".  Was it registered?", ((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData().eyeShape()));
		return models.get(((PlayerEnderEyesEntityRenderState)state).ender_eyes_mod$getPlayerEnderEyesData().eyeShape());
	}
}
