// Stand-in: a Minecraft packet.
package net.minecraft;

/**
 * An empty body in this stub, unlike the game's packet class, which has a body.
 */
public class class_5904 implements class_2596<class_634> {
}
