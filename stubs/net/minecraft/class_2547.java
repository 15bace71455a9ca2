// Stand-in for Minecraft's packet listener interface.
package net.minecraft;

/**
 * No methods here, whereas the game's listener declares disconnect handling.
 */
public interface class_2547 {
}
