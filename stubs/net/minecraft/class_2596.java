// Stand-in for Minecraft's packet interface.
package net.minecraft;

/**
 * No methods here, whereas the game's packet interface declares write and apply.
 */
public interface class_2596<T extends class_2547> {
}
