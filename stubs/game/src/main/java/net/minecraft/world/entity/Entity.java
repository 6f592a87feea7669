// Stand-in for Minecraft: an entity in a level, with its synced data defined at construction.
package net.minecraft.world.entity;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class Entity implements SyncedDataHolder {
    private final Level level;
    protected final SynchedEntityData entityData;

    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    public RegistryAccess registryAccess() {
        return level.registryAccess();
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    /**
     * The body is empty here, while the game's Entity.tick runs the entity's per-tick update.
     */
    public void tick() {
    }
}
