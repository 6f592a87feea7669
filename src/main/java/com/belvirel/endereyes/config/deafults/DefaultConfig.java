/*
 * Fallback config used when the config library is absent. Every getter returns the TWO_BY_ONE
 * shape or that shape's default position for the eye and axis asked for. As a result, nothing can
 * be changed or stored.
 */
package com.belvirel.endereyes.config.deafults;

import com.belvirel.endereyes.config.EnderEyesConfig;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

public class DefaultConfig implements EnderEyesConfig {

    @Override
    public PlayerEnderEyeShape getEyeShape() {
        // The positions below read from this same constant, so shape and positions always agree.
        return PlayerEnderEyeShape.TWO_BY_ONE;
    }

    @Override
    public int getLeftEyeXPosition() {
        return PlayerEnderEyeShape.TWO_BY_ONE.getDefaultLeftEyeX();
    }

    @Override
    public int getLeftEyeYPosition() {
        return PlayerEnderEyeShape.TWO_BY_ONE.getDefaultLeftEyeY();
    }

    @Override
    public int getRightEyeXPosition() {
        return PlayerEnderEyeShape.TWO_BY_ONE.getDefaultRightEyeX();
    }

    @Override
    public int getRightEyeYPosition() {
        return PlayerEnderEyeShape.TWO_BY_ONE.getDefaultRightEyeY();
    }
}
