// Stand-in for Minecraft's client world: the entities in it by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Only maps ids to entities here; the game's client world also ticks them.
 */
public class class_638 {
    /** Stand-in only: the entities in this world, by id. */
    public final Map<Integer, class_1297> entities = new HashMap<>();

    public void method_2942(int id, class_1297 entity) {
        entities.put(id, entity);
    }
}
