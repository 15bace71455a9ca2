/*
 * Holds the current clone in the static field clone, and only acts while ConfigValues.showClone is
 * set. summonClone removes any existing clone, builds a new one from the local player's profile
 * and position, and adds it to the client world under the clone's own id. The no-argument overload
 * runs this twice, so the second pass replaces the first clone.
 */
package com.mivabex.clone;

import com.mivabex.modmenu.ConfigValues;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class CloneMaster {
    public static CloneEntity clone = null;

    public static void summonClone(boolean firstTime){
        if(!ConfigValues.showClone) return;
        destroyClone();
        class_746 player = class_310.method_1551().field_1724;
        // An early return here still leaves the previous clone removed by destroyClone.
        if (player == null) return;

        class_638 world = class_310.method_1551().field_1687;
        if(world == null) return;

        GameProfile cloneProfile = player.method_7334();

        clone = new CloneEntity(world, cloneProfile);
        clone.initialize(class_310.method_1551().method_1562(),world);

        clone.method_23327(player.method_23317(), player.method_23318(), player.method_23321());
        world.method_2942(clone.method_5628(), clone);

        // Summon once more, replacing the clone just created
        if(firstTime) summonClone(false);
    }

    public static void summonClone(){
        summonClone(true);
    }

    public static void destroyClone(){
        class_746 player = class_310.method_1551().field_1724;
        // The clone is moved to the player's current position before method_5650 is called on it.
        if(player != null && clone != null) clone.method_23327(player.method_23317(), player.method_23318(), player.method_23321());

        // Failures (e.g. no clone present) are ignored
        try{
            clone.method_5650(class_1297.class_5529.field_26999);
            clone = null;
        }catch(Exception e){}
    }

}
