/*
 * Holds one client-side integer option: a translation key built once from the given key by
 * TranslationUtil, a current value, a default, and lower and upper limits. Only the value and the
 * upper limit can change after construction, and setValue stores its argument as given, without
 * comparing it to min or max.
 */
package com.belvirel.endereyes.config.option;

import com.belvirel.endereyes.util.TranslationUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class IntegerConfigOption {
    private final String translationKey;
    private int value;
    private final int defaultValue;
    private final int min;
    /**
     * Unlike min, max is not final, so setMax can move the upper limit after the option exists.
     */
    private int max;

    public IntegerConfigOption(String key, int value, int defaultValue, int min, int max) {
        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
