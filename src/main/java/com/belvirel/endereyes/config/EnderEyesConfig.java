package com.belvirel.endereyes.config;

import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

/**
 * Eye shape and pixel positions, from either fixed defaults or the library-backed config.
 */
public interface EnderEyesConfig {

    PlayerEnderEyeShape getEyeShape();
    int getLeftEyeXPosition();
    int getLeftEyeYPosition();
    int getRightEyeXPosition();
    int getRightEyeYPosition();

}
