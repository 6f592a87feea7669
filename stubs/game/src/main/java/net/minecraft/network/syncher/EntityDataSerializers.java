// Stand-in for Minecraft: the registered serializers of synced entity values, by id.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * Keys serializers by Identifier, unlike Minecraft's table of incrementing int ids; a duplicate id
 * throws.
 */
public final class EntityDataSerializers {
    private static final Map<Identifier, EntityDataSerializer<?>> BY_ID = new LinkedHashMap<>();

    public static void registerSerializer(Identifier id, EntityDataSerializer<?> serializer) {
        if (BY_ID.putIfAbsent(id, serializer) != null) {
            throw new IllegalArgumentException("Duplicate entity data serializer " + id);
        }
    }

    public static EntityDataSerializer<?> getSerializer(Identifier id) {
        return BY_ID.get(id);
    }

    public static Identifier getSerializedId(EntityDataSerializer<?> serializer) {
        return BY_ID.entrySet().stream().filter(e -> e.getValue() == serializer).map(Map.Entry::getKey).findFirst()
                .orElseThrow(() -> new IllegalStateException("Unregistered entity data serializer " + serializer));
    }

    private EntityDataSerializers() {
    }
}
