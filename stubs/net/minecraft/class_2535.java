// Stand-in for Minecraft's client connection, the class that ClientConnectionMixin targets.
package net.minecraft;

/**
 * Empty here, so it lacks the packet-handling method that the mixin names.
 */
public class class_2535 {
}
