// Stand-in for Fabric API: client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    /**
     * Only the start-of-tick event is here, while Fabric's class also has end-of-tick and world
     * tick events.
     */
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>(listeners -> client -> listeners.forEach(l -> l.onStartTick(client)));

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(Minecraft client);
    }

    private ClientTickEvents() {
    }
}
