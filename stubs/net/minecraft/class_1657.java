// Stand-in for PlayerEntity and Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 {
    private final UUID uuid = UUID.randomUUID();
    public boolean behind;
    public class_1703 field_7512;
    public boolean method_5715() { return true; } // this player always sneaks
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470("Steve"); }
}
