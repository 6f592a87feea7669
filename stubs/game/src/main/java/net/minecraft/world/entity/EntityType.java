// Stand-in for Minecraft: the type of an entity.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.Enderman;
import net.minecraft.world.entity.player.Player;

/**
 * Holds only an id, unlike the game's EntityType, which also carries a factory and dimensions.
 */
public record EntityType<T extends Entity>(Identifier id) {
    public static final EntityType<Player> PLAYER = new EntityType<>(Identifier.withDefaultNamespace("player"));
    public static final EntityType<Enderman> ENDERMAN = new EntityType<>(Identifier.withDefaultNamespace("enderman"));
}
