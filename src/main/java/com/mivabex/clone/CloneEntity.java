/*
 * Creates a player entity from a client world and profile, then copies state from the client's
 * current local player into it once, during construction. The copied sneak flag is stored in its
 * own field and returned by method_18276, and every method_5643 call returns false. initialize is
 * called after construction to attach the network handler and the world.
 */
package com.mivabex.clone;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1282;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_745;
import net.minecraft.class_746;

public class CloneEntity extends class_745 {
	private class_634 networkHandler;
	private boolean isSneaking = false;
	public CloneEntity(class_638 clientWorld, GameProfile gameProfile){
		super(clientWorld, gameProfile);
		copyDataFromLocalPlayer();
	}

	/**
	 * With no local player, nothing is copied, so the entity keeps its constructor defaults and
	 * isSneaking stays false.
	 */
	private void copyDataFromLocalPlayer(){
		class_746 localPlayer = class_310.method_1551().field_1724;
		if(localPlayer != null) {
			method_5719(localPlayer);
			method_5878(localPlayer);
			method_20803(localPlayer.method_20802());
			method_6033(localPlayer.method_6032());

			method_5660(localPlayer.method_5715());
			method_5728(false);

			field_5960 = true;
			field_6283 = localPlayer.field_6283;
			field_6277 = localPlayer.method_6030();
			field_7500 = localPlayer.field_7500;
			field_7521 = localPlayer.field_7521;
			field_7499 = localPlayer.field_7499;
			field_6017 = localPlayer.field_6017;
			field_6241 = localPlayer.field_6241;
			isSneaking = localPlayer.method_5715();
		}
	}
	/**
	 * Returns the flag captured at construction, which does not follow later changes on the local
	 * player.
	 */
	public boolean method_18276() {
		return this.isSneaking;
	}

	public void initialize(class_634 networkHandler, class_638 world) {
		this.networkHandler = networkHandler;
		this.field_6002 = world;
	}

	//Make the clone invulnerable
	@Override
	public boolean method_5643(class_1282 damageSource, float amount) {
		return false;
	}
}
