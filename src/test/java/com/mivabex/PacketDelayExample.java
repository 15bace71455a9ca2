/*
 * Runs the whole flow once and prints the shared state after each step. It builds a client, starts
 * both entrypoints, presses G to start the delay, and feeds three packets through the mixin's
 * handler. It then moves the player, presses G again and prints which held packets were handled
 * and in what order. The state read at each step lives in statics: KeyInputHandlerer's flag and
 * list, CloneMaster.clone and the world's entity map. PacketDelayTest reuses these helpers through
 * a static import.
 */
package com.mivabex;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import com.mivabex.clone.CloneEntity;
import com.mivabex.clone.CloneMaster;
import com.mivabex.event.KeyInputHandlerer;
import com.mivabex.mixin.ClientConnectionMixin;
import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Plays the host's part with the stand-ins: the loader starts the mod, the keyboard presses the
 * key, the game loop ticks and the connection passes packets through the mixin's handler.
 */
public class PacketDelayExample {
    public static void main(String[] args) throws Exception {
        class_310 client = newClient();
        class_746 player = client.field_1724;
        // newClient puts the player at (10.5, 64.0, -3.5), sneaking, with health 17.0.
        System.out.println("player Steve at " + position(player) + ", sneaking, health " + player.method_6032());

        new PacketDelayClient().onInitializeClient();
        new PacketDelayDataGenerator().onInitializeDataGenerator(new FabricDataGenerator());
        // Index 0 is the first binding registered in this run, which is the one onInitializeClient
        // registered first.
        class_304 key = KeyBindingHelper.registered.get(0);
        System.out.println("started: key binding " + key.translationKey + " in " + key.category + "; data generation added nothing");

        pressDelayKey(client);
        // The clone is a snapshot of the player taken at the moment of the press.
        CloneEntity clone = CloneMaster.clone;
        System.out.println("key G pressed: delay " + KeyInputHandlerer.saveAndRemoveS2C + ", clone at " + position(clone)
                + ", sneaking pose " + clone.method_18276() + ", in world " + client.field_1687.entities.containsValue(clone));

        // With the delay on, each packet is cancelled and held, so the held count printed goes 1,
        // 2, 3.
        for (class_2596<?> packet : List.of(new class_2678(), new class_2743(), new class_2604())) {
            boolean cancelled = receive(packet, client.networkHandler);
            System.out.println("received " + name(packet) + ": cancelled " + cancelled + ", held " + KeyInputHandlerer.interceptedS2CPackets.size());
        }
        // Every packet was held rather than handled, so the handler's list is still empty here.
        System.out.println("handled while delayed: " + client.networkHandler.handled.size());

        // Moving the player and ending the sneak after the clone was made shows that the clone
        // keeps the earlier position and pose.
        player.method_23327(12.0, 64.0, -3.0);
        player.method_5660(false);
        // The second press turns the delay off. The held list ends empty and the clone leaves the
        // world.
        pressDelayKey(client);
        System.out.println("player moved to " + position(player) + "; key G pressed: delay " + KeyInputHandlerer.saveAndRemoveS2C
                + ", held " + KeyInputHandlerer.interceptedS2CPackets.size() + ", clone in world " + client.field_1687.entities.containsValue(clone));
        // Only the held packets that release handed to the network handler appear here, in arrival
        // order. Release skips any type that is not on its list.
        System.out.println("handled in order: " + client.networkHandler.handled.stream().map(PacketDelayExample::name).toList());

        // This shows the handler's answer once the delay is off. The test checks the same case
        // with class_2604: the packet is not cancelled and nothing is held.
        System.out.println("received class_2739: cancelled " + receive(new class_2739(), client.networkHandler) + ", held " + KeyInputHandlerer.interceptedS2CPackets.size());
    }

    /** A client with a world, a sneaking local player at (10.5, 64, -3.5) and a network handler. */
    static class_310 newClient() {
        // method_1551 always returns the same instance, so each call to newClient overwrites that
        // one client's fields. Everything that later reads method_1551 sees this setup.
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        // A new random UUID is used on each call, so no two profiles share an id.
        client.field_1724 = new class_746(client.field_1687, new GameProfile(UUID.randomUUID(), "Steve"));
        client.field_1724.method_23327(10.5, 64.0, -3.5);
        client.field_1724.method_5660(true);
        client.field_1724.method_6033(17.0F);
        // A fresh handler means its handled list starts empty for each new client.
        client.networkHandler = new class_634();
        return client;
    }

    /** The keyboard reports a press of G, then the game loop ends a tick. */
    static void pressDelayKey(class_310 client) {
        // The press queues once on every binding made with the G code, and the tick listener then
        // takes it.
        class_304.press(GLFW.GLFW_KEY_G);
        // Firing END_CLIENT_TICK runs every registered listener in registration order, including
        // KeyInputHandlerer's toggle.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** Calls the mixin's handler as Mixin's woven call would; returns whether the packet was cancelled. */
    static boolean receive(class_2596<?> packet, class_2547 listener) throws Exception {
        // The handler is private, so it is found by reflection and opened with setAccessible.
        Method handler = ClientConnectionMixin.class.getDeclaredMethod("onHandlePacket", class_2596.class, class_2547.class, CallbackInfo.class);
        handler.setAccessible(true);
        // The callback is built as cancellable, as the @Inject declares. Mixin's CallbackInfo
        // refuses cancel() on a callback that is not cancellable.
        CallbackInfo ci = new CallbackInfo("method_10759", true);
        // The receiver is null because the handler is static.
        handler.invoke(null, packet, listener, ci);
        return ci.isCancelled();
    }

    private static String position(class_1297 entity) {
        // The coordinates print as raw doubles, for example (10.5, 64.0, -3.5).
        return "(" + entity.method_23317() + ", " + entity.method_23318() + ", " + entity.method_23321() + ")";
    }

    private static String name(Object packet) {
        // This gives the class's simple name, for example class_2678.
        return packet.getClass().getSimpleName();
    }
}
