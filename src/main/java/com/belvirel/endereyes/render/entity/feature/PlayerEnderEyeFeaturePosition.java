package com.belvirel.endereyes.render.entity.feature;

import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

public class PlayerEnderEyeFeaturePosition {
    private float eyeX;
    private float eyeY;
    private final PlayerEnderEyeShape eyeShape;

    /**
     * eyeShape must be set before the setters run, because they branch on it. A null shape makes
     * the setters throw.
     */
    public PlayerEnderEyeFeaturePosition(float eyeX, float eyeY, PlayerEnderEyeShape eyeShape) {
        this.eyeShape = eyeShape;
        setEyeX(eyeX);
        setEyeY(eyeY);
    }

    public float getEyeX() {
        return eyeX;
    }

    /**
     * Takes a pixel offset and stores it scaled to model units. A shape matching no branch leaves
     * eyeX unchanged.
     */
    public void setEyeX(float eyeX) {
        //Roughly the size of one pixel
        float pixelSize = 0.06235f;
        //Keeps the eye within the face
        if(eyeShape.equals(PlayerEnderEyeShape.ONE_BY_ONE)) this.eyeX = clamp(pixelSize*eyeX, 0, pixelSize*(8 - 1));
        else if(eyeShape.equals(PlayerEnderEyeShape.ONE_BY_TWO)) this.eyeX = clamp(pixelSize*eyeX, 0, pixelSize*(8 - 1));
        //Two by ones have one less pixel of range since the eye is 2 pixels wide
        else if(eyeShape.equals(PlayerEnderEyeShape.TWO_BY_ONE)) this.eyeX = clamp(pixelSize*eyeX, 0, pixelSize*(7 - 1));
    }

    public float getEyeY() {
        return eyeY;
    }

    /**
     * Mirrors setEyeX, but here ONE_BY_TWO has the shorter range because its extra pixel runs
     * vertically.
     */
    public void setEyeY(float eyeY) {
        //Roughly the size of one pixel
        float pixelSize = 0.06235f;
        //Keeps the eye within the face
        if(eyeShape.equals(PlayerEnderEyeShape.ONE_BY_ONE)) this.eyeY = clamp(pixelSize*eyeY, 0, pixelSize*(8 - 1));
        //One by twos have one less pixel of range since the eye is 2 pixels tall
        else if(eyeShape.equals(PlayerEnderEyeShape.ONE_BY_TWO)) this.eyeY = clamp(pixelSize*eyeY, 0, pixelSize*(7 - 1));
        else if(eyeShape.equals(PlayerEnderEyeShape.TWO_BY_ONE)) this.eyeY = clamp(pixelSize*eyeY, 0, pixelSize*(8 - 1));
    }

    private float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(value, min));
    }
}
