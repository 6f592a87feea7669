/*
 * Stores the mod's client options as a pretty-printed JSON object in options.json, inside an
 * ender-eyes folder of the Fabric config directory, and reads them back. Both save and load walk
 * the static final fields of EnderEyesConfig by reflection and use each field's lowercased name as
 * the JSON key. Integer options are stored as numbers and enum options as their lowercased
 * constant name. prepareConfigFile sets the shared PATH and is called at the start of both. Saving
 * with a world also sends the eye shape and the four eye positions to the server.
 */
package com.belvirel.endereyes.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.belvirel.endereyes.config.deafults.DefaultConfig;
import com.belvirel.endereyes.config.option.EnumConfigOption;
import com.belvirel.endereyes.config.option.IntegerConfigOption;
import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;
import com.belvirel.endereyes.network.packet.c2s.PlayerEnderEyePositionC2SPacket;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ConfigUtility {
    private static final Logger LOGGER = LoggerFactory.getLogger("ender-eyes/ModConfig");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Stays null until prepareConfigFile first runs and is not reassigned afterwards, so every
     * later save and load uses the same file.
     */
    private static Path PATH;

    /**
     * Set to a new DefaultConfig on each load that gets as far as checking for the file, whether
     * or not the file exists.
     */
    public static EnderEyesConfig CONFIG;

    public static void prepareConfigFile() {
        // Makes repeat calls cheap: once the path is known, the directory check is skipped.
        if (PATH != null) {
            return;
        }

        // mkdir creates only the last level, ender-eyes, and its result is ignored, so a failure
        // here only shows up later when the file is written or read.
        File directory = new File(FabricLoader.getInstance().getConfigDir() + "/ender-eyes");
        if (!directory.exists()) {
            directory.mkdir();
        }
        PATH = FabricLoader.getInstance().getConfigDir().resolve("ender-eyes/options.json");
    }

    public static void initializeConfig() {
        load();
    }

    public static void save() {
        save(true);
    }

    public static void save(boolean log) {
        save(log, null);
    }

    /**
     * The world is used only to decide whether the packet is sent; nothing else reads it.
     */
    public static void save(boolean log, Level world) {
        prepareConfigFile();
        if (log) {
            LOGGER.info("Saving configuration");
        }
        JsonObject config = new JsonObject();

        try {
            for (Field field : EnderEyesConfig.class.getDeclaredFields()) {
                if (field.getClass().isArray()) {
                    continue;
                }
                // Only static final fields are handled, because field.get(null) reads each option
                // without an instance.
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    if (IntegerConfigOption.class.isAssignableFrom(field.getType())) {
                        IntegerConfigOption option = (IntegerConfigOption) field.get(null);
                        // For example, a static field LEFT_EYE_X_POSITION holding 3 is written as
                        // "left_eye_x_position": 3.
                        config.addProperty(field.getName().toLowerCase(Locale.ROOT), option.getValue());
                    } else if (EnumConfigOption.class.isAssignableFrom(field.getType())) {
                        // An enum option is written only when its field's declared type carries a
                        // type argument, so a raw EnumConfigOption field is left out of the file.
                        if (field.getGenericType() instanceof ParameterizedType) {
                            EnumConfigOption<?> option = (EnumConfigOption<?>) field.get(null);
                            config.addProperty(field.getName().toLowerCase(Locale.ROOT), option.getValue().name().toLowerCase(Locale.ROOT));
                        }
                    }
                }
            }

            // The packet carries the same live option values the loop just wrote into the JSON
            // object, so the server receives what is being saved to disk.
            if (world != null) {
                ClientPlayNetworking.send(new PlayerEnderEyePositionC2SPacket(
                        EnderEyesConfig.EYE_SHAPE.getValue(),
                        EnderEyesConfig.LEFT_EYE_X_POSITION.getValue(),
                        EnderEyesConfig.LEFT_EYE_Y_POSITION.getValue(),
                        EnderEyesConfig.RIGHT_EYE_X_POSITION.getValue(),
                        EnderEyesConfig.RIGHT_EYE_Y_POSITION.getValue()
                ));
            }
        } catch (IllegalAccessException e) {
            LOGGER.warn("Unable to write config options to file: {}", PATH);
            LOGGER.warn("{}", e.getMessage());
        }
        // Serialising and writing happen after the reflective pass even if that pass stopped on
        // IllegalAccessException, so the file then holds only the keys added before that point.
        String jsonString = GSON.toJson(config);

        // With no open options, newBufferedWriter creates the file or truncates an existing one,
        // so each save replaces the whole file.
        try (BufferedWriter fileWriter = Files.newBufferedWriter(PATH)) {
            fileWriter.write(jsonString);
        } catch (IOException e) {
            LOGGER.warn("Unable to save config file: {}", PATH);
            LOGGER.warn("{}", e.getMessage());
        }
    }

    public static void load() {
        prepareConfigFile();

        try {
            if (Files.exists(PATH)) {
                // CONFIG is created first, and the values from the file are then written onto the
                // static options one field at a time.
                CONFIG = new DefaultConfig();
                JsonObject json;
                try (BufferedReader br = Files.newBufferedReader(PATH)) {
                    json = JsonParser.parseReader(br).getAsJsonObject();
                }
                for (Field field : EnderEyesConfig.class.getDeclaredFields()) {
                    if (field.getClass().isArray()) {
                        continue;
                    }
                    if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                        if (EnumConfigOption.class.isAssignableFrom(field.getType())) {
                            if (field.getGenericType() instanceof ParameterizedType) {
                                JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive(field.getName().toLowerCase(Locale.ROOT));
                                // A missing key or a non-string value leaves the option as it was.
                                if (jsonPrimitive != null && jsonPrimitive.isString()) {
                                    // use reflection to get the array of enum items
                                    Type generic = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                                    if (generic instanceof Class) {
                                        EnumConfigOption<?> option = (EnumConfigOption<?>) field.get(null);
                                        Enum<?> configValue = null;
                                        // The comparison is exact against the lowercased constant
                                        // name, so a stored "one_by_two" matches ONE_BY_TWO, while
                                        // "ONE_BY_TWO" matches nothing and leaves the option
                                        // unchanged.
                                        for (Enum<?> enumValue : (Enum<?>[]) ((Class<?>) generic).getEnumConstants()) {
                                            if (enumValue instanceof PlayerEnderEyeShape eyeShape) {
                                                if (eyeShape.name().toLowerCase().equals(jsonPrimitive.getAsString())) {
                                                    configValue = eyeShape;
                                                    break;
                                                }
                                            } else {
                                                if (enumValue.name().toLowerCase(Locale.ROOT).equals(jsonPrimitive.getAsString())) {
                                                    configValue = enumValue;
                                                    break;
                                                }
                                            }
                                        }
                                        // No matching constant means no change, so an unknown
                                        // string in the file keeps the option's current value.
                                        if (configValue != null) {
                                            option.setValue(configValue);
                                        }
                                    }
                                }
                            }
                        } else if (IntegerConfigOption.class.isAssignableFrom(field.getType())) {
                            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive(field.getName().toLowerCase(Locale.ROOT));
                            IntegerConfigOption option = (IntegerConfigOption) field.get(null);
                            // A missing key leaves the integer option as it was; any primitive
                            // that is present is read with getAsInt.
                            if (jsonPrimitive != null) {
                                option.setValue(jsonPrimitive.getAsInt());
                            }
                        }
                    }
                }
                // Runs only after every option has been set from the file, so it works with the
                // loaded values. It is not reached on the no-file path.
                EnderEyesConfig.setEyeMinMaxValues();
            } else {
                LOGGER.info("Config file does not exist, using default config");
                CONFIG = new DefaultConfig();
                // With no file, the options are written out at once. save() passes no world, so
                // nothing is sent to the server from here.
                save();
            }
        } catch (IOException | IllegalAccessException e) {
            // The exception message is logged on a second line, after the path.
            LOGGER.warn("Unable to load config file: {}", PATH);
            LOGGER.warn("{}", e.getMessage());
        }
    }
}
