/*
 * Builds translation keys, for example ("config", "size") gives "config.ender-eyes.size".
 */
package com.belvirel.endereyes.util;

public class TranslationUtil {
    public static String translationKey(String type, String id) {
        return type + ".ender-eyes." + id;
    }

    /**
     * Adds a dot and the value, giving "config.ender-eyes.size.large".
     */
    public static String translationKey(String type, String id, String value) {
        return type + ".ender-eyes." + id + "." + value;
    }
}
