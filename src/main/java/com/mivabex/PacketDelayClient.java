/*
 * Registers the mod's key input handling when the client starts, by calling
 * KeyInputHandlerer.registerMethods from the client entrypoint.
 */
package com.mivabex;

import com.mivabex.event.KeyInputHandlerer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PacketDelayClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyInputHandlerer.registerMethods();
    }
}
