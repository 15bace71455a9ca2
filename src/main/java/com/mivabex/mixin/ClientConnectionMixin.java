/*
 * Hooks the game's packet-handling method at its head and passes each packet, with the cancellable
 * callback, to S2CPacketStoreNRun. While the delay is on, that call cancels the callback, so the
 * game never handles the packet itself.
 */
package com.mivabex.mixin;

import com.mivabex.S2CPacketStoreNRun;

import net.minecraft.class_2535;
import net.minecraft.class_2547;
import net.minecraft.class_2596;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2535.class)
public class ClientConnectionMixin {
    // Every packet the server sends passes here before it is handled
    @Inject(method = "method_10759", at = @At("HEAD"), cancellable = true)
    private static void onHandlePacket(class_2596<?> packet, class_2547 listener, CallbackInfo ci) {
        // A fresh S2CPacketStoreNRun is made for every packet, so no state on the instance
        // survives from one packet to the next.
        new S2CPacketStoreNRun().HandlePacket(packet, ci);
    }
}
