/*
 * Read-only view of the eye settings: the shape and the X and Y position of each eye.
 * DefaultConfig and LibraryConfig implement it. It also holds static options under snake_case
 * keys, the same keys EnderEyesConfigMigration reads from options.json. A helper caps the four
 * position options to the current shape's maxima.
 */
package com.belvirel.endereyes.config;

import com.belvirel.endereyes.config.option.EnumConfigOption;
import com.belvirel.endereyes.config.option.IntegerConfigOption;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

public interface EnderEyesConfig {

    PlayerEnderEyeShape getEyeShape();
    int getLeftEyeXPosition();
    int getLeftEyeYPosition();
    int getRightEyeXPosition();
    int getRightEyeYPosition();

    /**
     * The options that ConfigUtility keeps in options.json and the old screen edits.
     */
    EnumConfigOption<PlayerEnderEyeShape> EYE_SHAPE = new EnumConfigOption<>("eye_shape", PlayerEnderEyeShape.values(), PlayerEnderEyeShape.TWO_BY_ONE, PlayerEnderEyeShape.TWO_BY_ONE);
    IntegerConfigOption LEFT_EYE_X_POSITION = new IntegerConfigOption("left_eye_x_position", 1, 1, 0, 6);
    IntegerConfigOption LEFT_EYE_Y_POSITION = new IntegerConfigOption("left_eye_y_position", 4, 4, 0, 7);
    IntegerConfigOption RIGHT_EYE_X_POSITION = new IntegerConfigOption("right_eye_x_position", 5, 5, 0, 6);
    IntegerConfigOption RIGHT_EYE_Y_POSITION = new IntegerConfigOption("right_eye_y_position", 4, 4, 0, 7);

    /**
     * Both eyes share the shape's X and Y maxima.
     */
    static void setEyeMinMaxValues() {
        // Only the maxima are changed; the minima keep the values the options were built with.
        LEFT_EYE_X_POSITION.setMax(EYE_SHAPE.getValue().getMaxX());
        RIGHT_EYE_X_POSITION.setMax(EYE_SHAPE.getValue().getMaxX());
        LEFT_EYE_Y_POSITION.setMax(EYE_SHAPE.getValue().getMaxY());
        RIGHT_EYE_Y_POSITION.setMax(EYE_SHAPE.getValue().getMaxY());
    }
}
