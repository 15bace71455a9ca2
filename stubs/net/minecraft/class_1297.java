// Stand-in for Minecraft's entity, holding as plain state the entity and player members that the
// clone code uses.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1297 {
    private static int nextId = 0;

    private final int id = ++nextId;
    private final GameProfile profile;
    private double x;
    private double y;
    private double z;
    private float health = 20.0F;
    private int stingerCount;
    private boolean sneaking;
    private boolean sprinting;
    /** Stand-in only: why the entity was removed, or null while it is not. */
    public class_5529 removalReason;

    public class_638 field_6002;
    public boolean field_5960;
    public float field_6283;
    public float field_6241;
    public float field_6017;
    public class_1799 field_6277;
    public double field_7500;
    public double field_7521;
    public double field_7499;

    public class_1297(class_638 world, GameProfile profile) {
        this.field_6002 = world;
        this.profile = profile;
    }

    public int method_5628() { return id; }
    public GameProfile method_7334() { return profile; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }
    public int method_20802() { return stingerCount; }
    public void method_20803(int stingerCount) { this.stingerCount = stingerCount; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    /**
     * This reads the sneaking flag, whereas the game checks the entity's pose instead.
     */
    public boolean method_18276() { return sneaking; }
    public class_1799 method_6030() { return field_6277; }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5719(class_1297 other) {
        method_23327(other.x, other.y, other.z);
    }

    public void method_5878(class_1297 other) {
        method_5719(other);
        field_6017 = other.field_6017;
    }

    /**
     * This always subtracts and returns true, whereas the game's damage handling can refuse, for
     * example when the entity is invulnerable.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    public void method_5650(class_5529 reason) {
        removalReason = reason;
        if (field_6002 != null) field_6002.entities.remove(id, this);
    }

    public enum class_5529 {
        field_26999
    }
}
