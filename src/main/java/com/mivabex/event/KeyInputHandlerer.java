/*
 * Registers a key binding, bound to G by default, and a listener that runs at the end of every
 * client tick and toggles the shared flag saveAndRemoveS2C, which the packet hook reads to decide
 * whether to hold packets in interceptedS2CPackets. Turning the delay on summons a clone. Turning
 * it off releases the held packets, clears the list and destroys the clone, in that order. The
 * tick listener reads delayKey, which is assigned only inside registerMethods.
 */
package com.mivabex.event;

import java.util.ArrayList;
import java.util.List;

import com.mivabex.S2CPacketStoreNRun;
import com.mivabex.clone.CloneMaster;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2596;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyInputHandlerer {
    public static final String KEY_CATEGORY = "key.category.packetdelay";
    public static final String KEY_DELAY_S2C = "key.packetdelay.delay_s2c";

    // While set, incoming packets are held in interceptedS2CPackets instead of being handled
    public static boolean saveAndRemoveS2C = false;
    /**
     * Arrival order is kept, and release hands the packets on in that order: receiving class_2743
     * and then class_2678 gets them handled in that same order.
     */
    public static final List<class_2596<?>> interceptedS2CPackets = new ArrayList<>();

    private static class_304 delayKey;

    public static void registerMethods() {
        delayKey = KeyBindingHelper.registerKeyBinding(new class_304(KEY_DELAY_S2C,
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, KEY_CATEGORY));

        // Each press switches the delay on or off, on the game thread at the end of a tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // method_1436 hands out one queued press per call. The loop therefore toggles once per
            // press, so two presses in the same tick turn the delay on and straight back off.
            while (delayKey.method_1436()) {
                if (!saveAndRemoveS2C) {
                    saveAndRemoveS2C = true;
                    CloneMaster.summonClone();
                } else {
                    saveAndRemoveS2C = false;
                    // Release must come before the clear, or the held packets would be dropped
                    // unhandled. When there is no network handler, release leaves the list as it
                    // is, and the clear then drops those packets.
                    S2CPacketStoreNRun.releaseS2CPackets();
                    interceptedS2CPackets.clear();
                    CloneMaster.destroyClone();
                }
            }
        });
    }
}
