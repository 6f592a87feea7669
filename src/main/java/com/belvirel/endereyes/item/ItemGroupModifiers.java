package com.belvirel.endereyes.item;

import com.belvirel.endereyes.registry.ModEnchantments;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1772;
import net.minecraft.class_1889;
import net.minecraft.class_7706;

public class ItemGroupModifiers {
    public static void init() {
        // Each init call registers another listener, so call it once; the added entry is always
        // level 1.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45420(class_1772.method_7808(new class_1889(ModEnchantments.ENDER_EYES, 1)));
        });
    }
}
