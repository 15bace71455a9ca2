// Stand-in for Minecraft's local player entity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1297 {
    /**
     * Takes only a world and a profile, unlike the game's local player, which also needs the
     * client and its network handler.
     */
    public class_746(class_638 world, GameProfile profile) {
        super(world, profile);
    }
}
