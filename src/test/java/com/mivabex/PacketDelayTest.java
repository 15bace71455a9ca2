/*
 * Checks the mod's behaviour from start to finish. It covers the toggle holding packets and then
 * releasing them in order, and checks that the metadata files name entrypoints and a mixin that
 * really exist, with the expected injection. It also covers how release behaves with no handler
 * and with unlisted packet types, the cases where no clone is made, and what the clone copies and
 * ignores. All the state involved is static, so reset puts it back before each test. The mod is
 * initialised only once for the class.
 */
package com.mivabex;

import static com.mivabex.PacketDelayExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.mivabex.clone.CloneEntity;
import com.mivabex.clone.CloneMaster;
import com.mivabex.event.KeyInputHandlerer;
import com.mivabex.mixin.ClientConnectionMixin;
import com.mivabex.modmenu.ConfigValues;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class PacketDelayTest {
    /**
     * This is the single shared client instance, whose fields newClient refills before each test.
     */
    private class_310 client;

    @BeforeAll
    static void start() {
        new PacketDelayClient().onInitializeClient();
    }

    @BeforeEach
    void reset() {
        client = newClient();
        // Every static that a test changes is put back here, or a test that fails midway would
        // leave the delay on for the next one.
        KeyInputHandlerer.saveAndRemoveS2C = false;
        KeyInputHandlerer.interceptedS2CPackets.clear();
        // Starting from null lets each test see exactly the clone that its own calls made.
        CloneMaster.clone = null;
        ConfigValues.showClone = true;
    }

    @Test
    void delayHoldsPacketsUntilSwitchedOffThenHandlesThemInOrder() throws Exception {
        // The first press turns the delay on and summons the clone from the player at (10.5, 64,
        // -3.5).
        pressDelayKey(client);
        class_2596<?> first = new class_2743(), second = new class_2678();
        assertTrue(receive(first, client.networkHandler));
        assertTrue(receive(second, client.networkHandler));
        // Both packets are held, in the order they arrived, and neither has been handled.
        assertEquals(List.of(first, second), KeyInputHandlerer.interceptedS2CPackets);
        assertEquals(List.of(), client.networkHandler.handled);
        CloneEntity clone = CloneMaster.clone;
        // The clone is entered in the world's entity map under its own id.
        assertEquals(clone, client.field_1687.entities.get(clone.method_5628()));
        assertEquals(10.5, clone.method_23317());

        // The second press releases the packets in arrival order, clears the list and removes the
        // clone.
        pressDelayKey(client);
        assertEquals(List.of(first, second), client.networkHandler.handled);
        assertTrue(KeyInputHandlerer.interceptedS2CPackets.isEmpty());
        assertFalse(client.field_1687.entities.containsValue(clone));
        assertNull(CloneMaster.clone);
        // With the delay off, packets pass through: they are not cancelled and not held.
        assertFalse(receive(new class_2604(), client.networkHandler));
        assertTrue(KeyInputHandlerer.interceptedS2CPackets.isEmpty());
    }

    @Test
    void loaderAndMixinFindWhatTheMetadataNames() throws Exception {
        // The file is read from the test classpath. If the resource is missing,
        // getResourceAsStream gives null and the InputStreamReader constructor throws.
        Map<?, ?> mod = json("fabric.mod.json");
        Map<?, ?> entrypoints = (Map<?, ?>) mod.get("entrypoints");
        // The first client entrypoint named must load and must implement ClientModInitializer. The
        // data generation entrypoint is checked the same way.
        assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName((String) ((List<?>) entrypoints.get("client")).get(0))));
        assertTrue(DataGeneratorEntrypoint.class.isAssignableFrom(Class.forName((String) ((List<?>) entrypoints.get("fabric-datagen")).get(0))));

        Map<?, ?> mixins = json((String) ((List<?>) mod.get("mixins")).get(0));
        // The config's package joined with its first client mixin name must resolve to
        // ClientConnectionMixin.
        Class<?> mixin = Class.forName(mixins.get("package") + "." + ((List<?>) mixins.get("client")).get(0));
        assertEquals(ClientConnectionMixin.class, mixin);
        ClassNode node = new ClassNode();
        // The class bytes are read with ASM because @Mixin is kept in the class file but is not
        // visible to reflection at run time.
        new ClassReader(mixin.getName()).accept(node, 0);
        // ASM stores annotation values as alternating names and values: "value", then a list
        // holding the target type.
        assertEquals(List.of("value", List.of(Type.getType(class_2535.class))), node.invisibleAnnotations.get(0).values);
        Method handler = mixin.getDeclaredMethod("onHandlePacket", class_2596.class, class_2547.class, CallbackInfo.class);
        // The handler must stay static, because receive in PacketDelayExample invokes it with no
        // instance.
        assertTrue(Modifier.isStatic(handler.getModifiers()));
        Inject inject = handler.getAnnotation(Inject.class);
        assertArrayEquals(new String[] {"method_10759"}, inject.method());
        assertEquals("HEAD", inject.at()[0].value());
        assertTrue(inject.cancellable());

        Map<?, ?> lang = json("assets/packetdelay/lang/en_us.json");
        // Every binding registered in this run must have both its name and its category translated
        // in en_us.json.
        for (class_304 key : KeyBindingHelper.registered) {
            assertTrue(lang.containsKey(key.translationKey) && lang.containsKey(key.category));
        }
    }

    @Test
    void releaseNeedsAHandlerAndSkipsUnlistedTypes() {
        // class_2739 is on release's list. The anonymous type is one that no list can name.
        class_2596<?> listed = new class_2739(), unlisted = new class_2596<class_634>() {};
        KeyInputHandlerer.interceptedS2CPackets.addAll(List.of(unlisted, listed));
        // With no network handler, release must leave the list exactly as it was.
        client.networkHandler = null;
        S2CPacketStoreNRun.releaseS2CPackets();
        assertEquals(List.of(unlisted, listed), KeyInputHandlerer.interceptedS2CPackets);

        client.networkHandler = new class_634();
        S2CPacketStoreNRun.releaseS2CPackets();
        // Only the listed packet is handled. The unlisted one is skipped, although it came first.
        assertEquals(List.of(listed), client.networkHandler.handled);
    }

    @Test
    void noCloneWhenDisabledOrWithoutPlayerOrWorld() {
        // Three separate cases each make no clone: showClone is false, the world is null, or the
        // player is null.
        ConfigValues.showClone = false;
        CloneMaster.summonClone();
        assertNull(CloneMaster.clone);
        ConfigValues.showClone = true;
        client.field_1687 = null;
        CloneMaster.summonClone();
        assertNull(CloneMaster.clone);
        client.field_1724 = null;
        client.field_1687 = new class_638();
        CloneMaster.summonClone();
        assertNull(CloneMaster.clone);
        // destroyClone must also cope with there being no clone at all.
        assertDoesNotThrow(CloneMaster::destroyClone);
    }

    @Test
    void cloneIsOneSnapshotThatIgnoresDamageAndKeepsItsPose() {
        class_746 player = client.field_1724;
        // Distinct values are set here, stinger count 2 and field_6283 45, so the test can see
        // that they are copied onto the clone.
        player.method_20803(2);
        player.field_6283 = 45.0F;
        CloneMaster.summonClone();
        // A second summon still leaves exactly one entity in the world.
        CloneMaster.summonClone();
        CloneEntity clone = CloneMaster.clone;
        assertEquals(List.of(clone), client.field_1687.entities.values().stream().toList());
        assertEquals(17.0F, clone.method_6032());
        assertEquals(2, clone.method_20802());
        assertEquals(45.0F, clone.field_6283);
        // The clone shares the player's profile object rather than holding a copy of it.
        assertSame(player.method_7334(), clone.method_7334());

        // class_1297's method_5643 subtracts the damage and returns true, so CloneEntity must
        // override it to refuse the 5 damage and keep health at 17.
        assertFalse(clone.method_5643(new class_1282(), 5.0F));
        assertEquals(17.0F, clone.method_6032());
        // The player's later change of sneak state does not reach the clone, whose pose stays
        // true.
        player.method_5660(false);
        assertTrue(clone.method_18276());
    }

    private static Map<?, ?> json(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(PacketDelayTest.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            // Gson parses JSON objects into maps and arrays into lists, which is why the tests
            // cast the values to Map and List.
            return new Gson().fromJson(reader, Map.class);
        }
    }
}
