/*
 * Holds one enum-valued client option: its key, a translation key derived from that key, the
 * current and default values, and the allowed constants in order. The label for the current value
 * comes from a translation key built from the option key plus the lowercased value. cycle steps
 * through the constants in array order and wraps at the end.
 */
package com.belvirel.endereyes.config.option;

import com.belvirel.endereyes.util.TranslationUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class EnumConfigOption<T extends Enum<T>> {
    private static final Logger LOGGER = LoggerFactory.getLogger("ender-eyes/EnumConfigOption");
    private final String key;
    private final String translationKey;
    private T value;
    private final T defaultValue;
    private final List<T> enumConstants;

    public EnumConfigOption(String key, T[] enumConstants, T value, T defaultValue) {
        this.key = key;
        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;
        this.defaultValue = defaultValue;
        // The list keeps the array's order, which decides the sequence cycle walks through.
        this.enumConstants = Arrays.stream(enumConstants).toList();
    }

    public String getKey() {
        return this.key;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    public Component getText() {
        return Component.translatable(TranslationUtil.translationKey("option", key, this.value.toString().toLowerCase(Locale.ROOT)));
    }

    public T getValue() {
        return this.value;
    }

    /**
     * ConfigUtility.load passes in a constant taken from the enum class named by the field's type
     * argument.
     */
    public void setValue(Enum<?> value) {
        this.value = (T) value;
    }

    public void cycle() {
        int index = this.enumConstants.indexOf(this.value);
        // With three constants, index 2 moves to (2 + 1) % 3 = 0, the first constant. A value
        // missing from the list gives index -1 and also lands on the first constant.
        this.value = this.enumConstants.get((index + 1) % this.enumConstants.size());
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
