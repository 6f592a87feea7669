/*
 * Puts a diamond helmet, with or without Ender Eyes, on the local player's head, writes eye data
 * straight into the player's synced data, and renders the player through the entity render
 * dispatcher into a fresh SubmitNodeCollector. The eye models submitted are inspected through the
 * translation parts of their poses, with m30 as X and m31 as Y, one PIXEL apart for each position
 * step.
 */
package com.belvirel.endereyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.registry.ModEnchantments;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.ModelSubmit;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The eyes drawn on the face of a player whose helmet carries Ender Eyes. */
class RenderTest {
    /**
     * Expected translations are written as a fixed offset plus n × PIXEL and compared within 1e-6.
     */
    static final float PIXEL = 0.06235F;
    static Minecraft minecraft;

    @BeforeAll
    static void start() {
        minecraft = TestGame.start(TestGame.newGameDir());
    }

    @Test
    void enchantedHelmetWithSyncedOneByTwoEyesGetsTwoEyeModelsAtTheirPositions() {
        List<ModelSubmit> eyes = render(true, new PlayerEnderEyesData(PlayerEnderEyeShape.ONE_BY_TWO, 2, 4, 5, 4));
        assertEquals(2, eyes.size());
        for (ModelSubmit eye : eyes) {
            assertEquals(Identifier.fromNamespaceAndPath("ender-eyes", "textures/entity/player/eye/player_ender_eye_1x2.png"), eye.renderType().texture());
            // For Y 4: 0.00085 + 4 × 0.06235 = 0.25025, the same for both eyes.
            assertEquals(0.00085F + 4 * PIXEL, eye.pose().m31(), 1e-6);
        }
        // Left X 2 and right X 5 differ by 3, so the X translations differ by 3 × 0.06235 =
        // 0.18705, with the left eye submitted first.
        assertEquals(3 * PIXEL, eyes.get(1).pose().m30() - eyes.get(0).pose().m30(), 1e-6);
    }

    @Test
    void positionsPastTheShapesRangeAreHeldAtItsEdges() {
        // Left X -3, left Y 9 and right X 12 all lie outside ONE_BY_TWO's 0 to 7 X range and 0 to
        // 6 Y range.
        List<ModelSubmit> eyes = render(true, new PlayerEnderEyesData(PlayerEnderEyeShape.ONE_BY_TWO, -3, 9, 12, 0));
        // An X translation with no PIXEL term is position 0, so -3 is held at the lower edge.
        assertEquals(0.0010F, eyes.get(0).pose().m30(), 1e-6);
        // Y 9 is held at 6, ONE_BY_TWO's Y maximum.
        assertEquals(0.00085F + 6 * PIXEL, eyes.get(0).pose().m31(), 1e-6);
        // Right X 12 is held at 7: 0.0010 + 7 × 0.06235 = 0.43745.
        assertEquals(0.0010F + 7 * PIXEL, eyes.get(1).pose().m30(), 1e-6);
    }

    @Test
    void withoutTheEnchantmentNothingIsSubmitted() {
        assertTrue(render(false, PlayerEnderEyesData.DEFAULT).isEmpty());
    }

    private static List<ModelSubmit> render(boolean enderEyes, PlayerEnderEyesData data) {
        ItemStack helmet = new ItemStack(Items.DIAMOND_HELMET);
        if (enderEyes) {
            helmet.enchant(minecraft.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ModEnchantments.ENDER_EYES), 1);
        }
        minecraft.player.setItemSlot(EquipmentSlot.HEAD, helmet);
        // The data is set directly on the client player, without any network step, so the renderer
        // reads exactly this value.
        minecraft.player.getEntityData().set(PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA, data);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        minecraft.getEntityRenderDispatcher().submit(minecraft.player, 0, new PoseStack(), collector);
        return collector.submits();
    }
}
