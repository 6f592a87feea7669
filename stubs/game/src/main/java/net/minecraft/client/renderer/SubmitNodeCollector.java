// Stand-in for Minecraft: collects what a frame submits; with no GPU, it records each model part submitted.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
    private final List<ModelSubmit> submits = new ArrayList<>();
    private int order;

    public record ModelSubmit(int order, ModelPart part, Matrix4f pose, RenderType renderType, int light, int overlay, int color) {
    }

    public SubmitNodeCollector order(int order) {
        this.order = order;
        return this;
    }

    public void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int light, int overlay,
                                TextureAtlasSprite sprite, int color, int outlineColor) {
        // The sprite and outline colour are dropped, unlike Minecraft; the pose is copied so that
        // later stack changes leave the record alone.
        submits.add(new ModelSubmit(order, part, new Matrix4f(poseStack.last()), renderType, light, overlay, color));
    }

    public List<ModelSubmit> submits() {
        return List.copyOf(submits);
    }
}
