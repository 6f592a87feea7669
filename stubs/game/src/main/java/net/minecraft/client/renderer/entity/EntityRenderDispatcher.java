// Stand-in for Minecraft: makes the player renderer (firing Fabric's layer registration) and renders players.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final AvatarRenderer<AbstractClientPlayer> playerRenderer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EntityRenderDispatcher() {
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        layers.put(ModelLayers.PLAYER, PlayerModel.createMesh());
        ModelLayerRegistry.registered().forEach((location, provider) -> layers.put(location, provider.createModelData()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(layers));
        // Only a wide-armed player renderer is made, whereas Minecraft also makes a slim one and
        // renderers for every other entity type.
        playerRenderer = new AvatarRenderer<>(context, false);
        LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderLayers(EntityType.PLAYER, playerRenderer,
                layer -> playerRenderer.addLayer((net.minecraft.client.renderer.entity.layers.RenderLayer) layer), context);
    }

    public AvatarRenderer<AbstractClientPlayer> getPlayerRenderer() {
        return playerRenderer;
    }

    public void submit(AbstractClientPlayer player, float partialTick, PoseStack poseStack, SubmitNodeCollector collector) {
        AvatarRenderState state = playerRenderer.createRenderState(player, partialTick);
        playerRenderer.submit(state, poseStack, collector);
    }
}
