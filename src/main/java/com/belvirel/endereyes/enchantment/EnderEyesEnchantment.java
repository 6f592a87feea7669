/*
 * Subclass of class_1887 that fixes two boolean overrides and makes method_8179 give the same
 * result at every level.
 */
package com.belvirel.endereyes.enchantment;

import net.minecraft.class_124;
import net.minecraft.class_1887;
import net.minecraft.class_2561;

public class EnderEyesEnchantment extends class_1887 {
    public EnderEyesEnchantment(class_1887.class_9427 properties) {
        super(properties);
    }

    @Override
    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public class_2561 method_8179(int level) {
        // The level argument is unused, so every level gets the same text: the value of
        // method_8184, wrapped by method_43471 and styled with class_124.field_1076.
        return class_2561.method_43471(method_8184()).method_27692(class_124.field_1076);
    }
}
