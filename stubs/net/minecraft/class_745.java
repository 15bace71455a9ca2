// Stand-in for Minecraft's player entity as the client shows other players.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_745 extends class_1297 {
    public class_745(class_638 world, GameProfile profile) {
        super(world, profile);
    }
}
