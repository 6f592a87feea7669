// Stand-in for Minecraft: groups of equipment slots an enchantment acts in.
package net.minecraft.world.entity;

import java.util.Locale;

public enum EquipmentSlotGroup {
    ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR;

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
