// Stand-in for Minecraft: the client's copy of a player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerSkin;

public abstract class AbstractClientPlayer extends Player implements ClientAvatarEntity {
    public AbstractClientPlayer(ClientLevel level, GameProfile gameProfile) {
        super(level, gameProfile);
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    public PlayerSkin getSkin() {
        // Every player gets this same default skin, whereas Minecraft resolves the skin from the
        // player's profile.
        return new PlayerSkin(Identifier.withDefaultNamespace("textures/entity/player/wide/steve.png"));
    }
}
