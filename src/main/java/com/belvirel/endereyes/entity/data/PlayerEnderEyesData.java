/*
 * Holds a player's chosen eye shape and the grid positions of both eyes, and plugs it into
 * Minecraft's synced entity data. PACKET_CODEC writes the shape enum and then four ints, and the
 * serializer exposes that codec. PLAYER_ENDER_EYE_DATA is the Player data slot that uses this
 * serializer. register adds the serializer to Fabric's registry under the ender-eyes id, so the
 * custom type has an id when entity data is synced.
 */
package com.belvirel.endereyes.entity.data;

import com.belvirel.endereyes.entity.player.PlayerEnderEyeShape;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityDataRegistry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public record PlayerEnderEyesData(PlayerEnderEyeShape eyeShape, int leftEyeX, int leftEyeY, int rightEyeX, int rightEyeY) {
    /**
     * encode and decode must keep the same field order (shape, left X, left Y, right X, right Y),
     * or the receiving side reads values into the wrong fields.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, PlayerEnderEyesData> PACKET_CODEC = new StreamCodec<>() {
        public PlayerEnderEyesData decode(RegistryFriendlyByteBuf buf) {
            final PlayerEnderEyeShape eyeShape = buf.readEnum(PlayerEnderEyeShape.class);
            final int leftEyeX = buf.readInt();
            final int leftEyeY = buf.readInt();
            final int rightEyeX = buf.readInt();
            final int rightEyeY = buf.readInt();
            return new PlayerEnderEyesData(eyeShape, leftEyeX, leftEyeY, rightEyeX, rightEyeY);
        }

        public void encode(RegistryFriendlyByteBuf buf, PlayerEnderEyesData value) {
            buf.writeEnum(value.eyeShape);
            buf.writeInt(value.leftEyeX);
            buf.writeInt(value.leftEyeY);
            buf.writeInt(value.rightEyeX);
            buf.writeInt(value.rightEyeY);
        }
    };

    private static final Identifier PLAYER_ENDER_EYE_DATA_ID = Identifier.fromNamespaceAndPath("ender-eyes", "player_ender_eye_data");

    private static final EntityDataSerializer<PlayerEnderEyesData> PLAYER_ENDER_EYE_DATA_HANDLER = new EntityDataSerializer<>() {
        public StreamCodec<? super RegistryFriendlyByteBuf, PlayerEnderEyesData> codec() {
            return PlayerEnderEyesData.PACKET_CODEC;
        }

        // Returning the same instance is enough because the record's fields are final and hold
        // only an enum and ints.
        public PlayerEnderEyesData copy(PlayerEnderEyesData value) {
            return value;
        }
    };

    /**
     * Allocates a synced-data slot id on the Player class for values handled by the serializer
     * above.
     */
    public static final EntityDataAccessor<PlayerEnderEyesData> PLAYER_ENDER_EYE_DATA = SynchedEntityData.defineId(Player.class, PLAYER_ENDER_EYE_DATA_HANDLER);

    /**
     * Built from TWO_BY_ONE's own defaults, so the fallback layout puts the left eye at (1, 4) and
     * the right eye at (5, 4).
     */
    public static final PlayerEnderEyesData DEFAULT = new PlayerEnderEyesData(PlayerEnderEyeShape.TWO_BY_ONE, PlayerEnderEyeShape.TWO_BY_ONE.getDefaultLeftEyeX(), PlayerEnderEyeShape.TWO_BY_ONE.getDefaultLeftEyeY(), PlayerEnderEyeShape.TWO_BY_ONE.getDefaultRightEyeX(), PlayerEnderEyeShape.TWO_BY_ONE.getDefaultRightEyeY());

    public static void register() {
        FabricEntityDataRegistry.register(PLAYER_ENDER_EYE_DATA_ID, PlayerEnderEyesData.PLAYER_ENDER_EYE_DATA_HANDLER);

    }
}
