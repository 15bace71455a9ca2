// Stand-in: a Minecraft packet.
package net.minecraft;

/**
 * Empty here, whereas the game's packets hold data and can apply themselves.
 */
public class class_3895 implements class_2596<class_634> {
}
