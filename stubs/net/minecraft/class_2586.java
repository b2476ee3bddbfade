// Stand-in for BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    public void method_5431() {}
    /**
     * BlockEntity returns its cached state, not null.
     */
    public class_2680 method_11010() { return null; }
}
