/*
 * Turns an eye's position into a scaled offset, clamped on each axis to the span its eye shape
 * allows. The shape is fixed at construction and picks the bounds for every later setEyeX and
 * setEyeY call; the getters return the stored, already scaled values.
 */
package com.belvirel.endereyes.render.entity.feature;

import com.belvirel.endereyes.entity.player.PlayerEnderEyesProperties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class EyeFeaturePosition {
    private float eyeX;
    private float eyeY;
    private PlayerEnderEyesProperties.EyeShape eyeShape;

    public EyeFeaturePosition(float eyeX, float eyeY, PlayerEnderEyesProperties.EyeShape eyeShape) {
        // Assigned before the setters run because both branch on it; a null shape would make them
        // throw NullPointerException.
        this.eyeShape = eyeShape;
        setEyeX(eyeX);
        setEyeY(eyeY);
    }

    public float getEyeX() {
        return this.eyeX;
    }

    public void setEyeX(float eyeX) {
        // Input is scaled by 0.07156429 and then clamped: 4 gives about 0.28626, 9 gives about
        // 0.64408, which clamps to 0.50095, and any negative input gives 0. The upper bound is the
        // scale times 7, or about the scale times 6 on the axis where the shape's max is 6.
        if (this.eyeShape.equals(PlayerEnderEyesProperties.EyeShape.ONE_BY_ONE)) {
            this.eyeX = this.clamp(0.07156429f * eyeX, 0f, 0.50095f);
        } else if (this.eyeShape.equals(PlayerEnderEyesProperties.EyeShape.ONE_BY_TWO)) {
            this.eyeX = this.clamp(0.07156429f * eyeX, 0f, 0.50095f);
        } else if (this.eyeShape.equals(PlayerEnderEyesProperties.EyeShape.TWO_BY_ONE)) {
            this.eyeX = this.clamp(0.07156429f * eyeX, 0f, 0.42938572f);
        }
    }

    public float getEyeY() {
        return this.eyeY;
    }

    public void setEyeY(float eyeY) {
        if (this.eyeShape.equals(PlayerEnderEyesProperties.EyeShape.ONE_BY_ONE)) {
            this.eyeY = this.clamp(0.07156429f * eyeY, 0f, 0.50095f);
        } else if (this.eyeShape.equals(PlayerEnderEyesProperties.EyeShape.ONE_BY_TWO)) {
            this.eyeY = this.clamp(0.07156429f * eyeY, 0f, 0.42938572f);
        } else if (this.eyeShape.equals(PlayerEnderEyesProperties.EyeShape.TWO_BY_ONE)) {
            this.eyeY = this.clamp(0.07156429f * eyeY, 0f, 0.50095f);
        }
    }

    public PlayerEnderEyesProperties.EyeShape getEyeShape() {
        return this.eyeShape;
    }

    private float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(value, min));
    }
}
