// Stand-in for Minecraft's client: one instance with its player, world and network handler.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    /** Stand-in only: the network handler that method_1562 returns, or null while not connected. */
    public class_634 networkHandler;

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }
}
