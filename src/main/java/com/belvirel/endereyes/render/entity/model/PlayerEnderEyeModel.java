/*
 * Model for an eye overlay drawn on the player's head: a single cube matching the head, paired
 * with a RenderType supplied by the caller. eyeFeaturePosition casts the render state to the duck
 * interface, so any state passed in must implement it or the cast throws ClassCastException.
 */
package com.belvirel.endereyes.render.entity.model;

import com.belvirel.endereyes.duck.PlayerEnderEyesEntityRenderState;
import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.render.entity.feature.PlayerEnderEyeFeaturePosition;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;

public class PlayerEnderEyeModel<S extends AvatarRenderState> extends EntityModel<S> {
	public final ModelPart head;

	public final RenderType layer;

	public PlayerEnderEyeModel(ModelPart root, RenderType layer) {
		super(root);
		// The root must contain a child named "head", as built by getTexturedModelData; getChild
		// fails otherwise.
		this.head = root.getChild("head");
		this.layer = layer;
	}

	public static LayerDefinition getTexturedModelData() {
		MeshDefinition modelData = new MeshDefinition();
		PartDefinition partDefinition = modelData.getRoot();
		// The cube starts at (-4, -8, -4) and spans 8 units on each axis, the size of a player
		// head. It is inflated by 0.01 so it sits just outside the head surface.
		partDefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, new CubeDeformation(0.01f)), PartPose.ZERO);
		// Texture coordinates are laid out for a 64 by 64 texture.
		return LayerDefinition.create(modelData, 64, 64);
	}

	public static ModelLayerRegistry.TexturedLayerDefinitionProvider getTexturedModelDataProvider() {
		// The method reference satisfies the provider interface, so the layer definition is built
		// only when the registry invokes it.
		return PlayerEnderEyeModel::getTexturedModelData;
	}

	public RenderType getLayer() {
		return this.layer;
	}

	/**
	 * LEFT selects the left coordinates, and every other value, including null, falls through to
	 * the right ones. Eye shape comes from the same data for both sides.
	 */
	public PlayerEnderEyeFeaturePosition eyeFeaturePosition(S state, EyeSide eyeSide) {
		PlayerEnderEyesData eyeData = ((PlayerEnderEyesEntityRenderState) state).ender_eyes_mod$getPlayerEnderEyesData();
		if (eyeSide == EyeSide.LEFT) {
			return new PlayerEnderEyeFeaturePosition(eyeData.leftEyeX(), eyeData.leftEyeY(), eyeData.eyeShape());
		}
		return new PlayerEnderEyeFeaturePosition(eyeData.rightEyeX(), eyeData.rightEyeY(), eyeData.eyeShape());
	}

	public enum EyeSide {
		LEFT, RIGHT
	}
}
