/*
 * Lists the three eye shapes. Each shape fixes default grid positions for the left and right eye
 * plus two limit values, maxX and maxY, all exposed through getters. PlayerEnderEyesData.DEFAULT
 * reads TWO_BY_ONE's defaults.
 */
package com.belvirel.endereyes.entity.player;

public enum PlayerEnderEyeShape {

    /**
     * Arguments in order are left X, left Y, right X, right Y, maxX and maxY, so here the left eye
     * is at (2, 4) and the right at (5, 4).
     */
    ONE_BY_ONE(2, 4, 5, 4, 7, 7),

    ONE_BY_TWO(2, 4, 5, 4, 7, 6),

    /**
     * ConfigScreen draws this shape two cells wide and ONE_BY_TWO two cells tall. These match the
     * lower limits: maxX 6 here and maxY 6 for ONE_BY_TWO, where the others use 7.
     */
    TWO_BY_ONE(1, 4, 5, 4, 6, 7);

    private final int defaultLeftEyeX;
    private final int defaultLeftEyeY;
    private final int defaultRightEyeX;
    private final int defaultRightEyeY;

    private final int maxX;
    private final int maxY;

    PlayerEnderEyeShape(int defaultLeftEyeX, int defaultLeftEyeY, int defaultRightEyeX, int defaultRightEyeY, int maxX, int maxY) {
        this.defaultLeftEyeX = defaultLeftEyeX;
        this.defaultLeftEyeY = defaultLeftEyeY;
        this.defaultRightEyeX = defaultRightEyeX;
        this.defaultRightEyeY = defaultRightEyeY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public int getDefaultLeftEyeX() {
        return defaultLeftEyeX;
    }

    public int getDefaultLeftEyeY() {
        return defaultLeftEyeY;
    }

    public int getDefaultRightEyeX() {
        return defaultRightEyeX;
    }

    public int getDefaultRightEyeY() {
        return defaultRightEyeY;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxY() {
        return maxY;
    }
}
