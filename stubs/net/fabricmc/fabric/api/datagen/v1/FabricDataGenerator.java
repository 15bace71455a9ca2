// Stand-in for Fabric API's data generator; nothing of it is used.
package net.fabricmc.fabric.api.datagen.v1;

/**
 * Empty here, unlike Fabric API's generator, which creates packs.
 */
public class FabricDataGenerator {
}
