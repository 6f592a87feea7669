// Stand-in for Minecraft: an entity's synced values. Every accessor an entity class makes with defineId
// must be defined by its defineSynchedData, as in the game; the server sends the changed ("dirty") ones.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
    private final SyncedDataHolder entity;
    private final DataItem<?>[] itemsById;
    private boolean isDirty;

    private SynchedEntityData(SyncedDataHolder entity, DataItem<?>[] itemsById) {
        this.entity = entity;
        this.itemsById = itemsById;
    }

    /**
     * Ids have no upper limit here; the game throws once an id passes 254.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        int id = ID_POOL.containsKey(clazz) ? ID_POOL.get(clazz) + 1 : parentCount(clazz);
        ID_POOL.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    private static int parentCount(Class<?> clazz) {
        for (Class<?> parent = clazz.getSuperclass(); parent != null; parent = parent.getSuperclass()) {
            if (ID_POOL.containsKey(parent)) {
                return ID_POOL.get(parent) + 1;
            }
        }
        return 0;
    }

    static int countFor(Class<?> clazz) {
        return ID_POOL.containsKey(clazz) ? ID_POOL.get(clazz) + 1 : parentCount(clazz);
    }

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> getItem(EntityDataAccessor<T> accessor) {
        if (accessor.id() >= itemsById.length || itemsById[accessor.id()] == null) {
            throw new IllegalArgumentException("Could not find data item for " + entity.getClass().getSimpleName() + " with id " + accessor.id());
        }
        return (DataItem<T>) itemsById[accessor.id()];
    }

    public <T> T get(EntityDataAccessor<T> accessor) {
        return getItem(accessor).value;
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = getItem(accessor);
        if (!Objects.equals(value, item.value)) {
            item.value = value;
            item.dirty = true;
            isDirty = true;
        }
    }

    public boolean isDirty() {
        return isDirty;
    }

    /** The changed values, each written with its serializer's id and codec, and marks them clean. */
    public List<RegistryFriendlyByteBuf> packDirty(RegistryFriendlyByteBuf.Factory buffers) {
        // When nothing changed this returns an empty list, where the game's packDirty returns
        // null.
        List<RegistryFriendlyByteBuf> packed = new ArrayList<>();
        for (DataItem<?> item : itemsById) {
            if (item != null && item.dirty) {
                item.dirty = false;
                packed.add(item.pack(buffers.create()));
            }
        }
        isDirty = false;
        return packed;
    }

    /** Reads values packed by another side's packDirty into this one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void assignValues(List<RegistryFriendlyByteBuf> packed) {
        // Values are set without checking the sent serializer against the defined one and without
        // notifying the entity; the game throws on a mismatch and calls onSyncedDataUpdated.
        for (RegistryFriendlyByteBuf buf : packed) {
            int id = buf.readInt();
            EntityDataSerializer serializer = EntityDataSerializers.getSerializer(Identifier.parse(buf.readUtf()));
            getItem(new EntityDataAccessor<>(id, serializer)).value = serializer.codec().decode(buf);
        }
    }

    private static final class DataItem<T> {
        private final EntityDataAccessor<T> accessor;
        private T value;
        private boolean dirty;

        private DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private RegistryFriendlyByteBuf pack(RegistryFriendlyByteBuf buf) {
            buf.writeInt(accessor.id());
            buf.writeUtf(EntityDataSerializers.getSerializedId(accessor.serializer()).toString());
            ((net.minecraft.network.codec.StreamEncoder) accessor.serializer().codec()).encode(buf, accessor.serializer().copy(value));
            return buf;
        }
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final DataItem<?>[] itemsById;

        public Builder(SyncedDataHolder entity) {
            this.entity = entity;
            this.itemsById = new DataItem<?>[countFor(entity.getClass())];
        }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (accessor.id() >= itemsById.length) {
                throw new IllegalArgumentException("Data value id is too big with " + accessor.id() + "! (Max is " + itemsById.length + ")");
            }
            if (itemsById[accessor.id()] != null) {
                throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
            }
            itemsById[accessor.id()] = new DataItem<>(accessor, value);
            return this;
        }

        public SynchedEntityData build() {
            for (int i = 0; i < itemsById.length; i++) {
                if (itemsById[i] == null) {
                    throw new IllegalStateException("Entity " + entity.getClass() + " has not defined synched data value " + i);
                }
            }
            return new SynchedEntityData(entity, itemsById);
        }
    }
}
