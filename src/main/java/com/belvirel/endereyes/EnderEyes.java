/*
 * Mod entry point for common code. On initialization it registers the packet types, the per-player
 * eye data, the loot table and item group changes and the server packet listener, then logs that
 * loading succeeded.
 */
package com.belvirel.endereyes;

import com.belvirel.endereyes.entity.data.PlayerEnderEyesData;
import com.belvirel.endereyes.item.ItemGroupModifiers;
import com.belvirel.endereyes.loot.LootTableModifiers;
import com.belvirel.endereyes.network.listener.ModServerPacketListener;
import com.belvirel.endereyes.registry.PacketRegistry;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnderEyes implements ModInitializer {

    public static final String MODID = "ender-eyes";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        // Packet types are registered here, before ModServerPacketListener attaches its handler as
        // the last registration step.
        PacketRegistry.init();
        PlayerEnderEyesData.register();
        LootTableModifiers.listener();
        ItemGroupModifiers.init();
        ModServerPacketListener.listener();
        LOGGER.info("Successfully loaded {} mod!", MODID);
    }
}
