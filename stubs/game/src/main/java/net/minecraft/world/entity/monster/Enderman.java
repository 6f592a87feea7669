// Stand-in for Minecraft: an Enderman, which a staring player provokes.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Enderman extends LivingEntity {
    public Enderman(Level level) {
        super(EntityType.ENDERMAN, level);
    }

    /** The game's own answer, plainly: the player stares. */
    public boolean isBeingStaredBy(Player player) {
        return true;
    }
}
