// Stand-in for ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    /**
     * Empty here, unlike ScreenHandler's slot-click handling.
     */
    public void method_7593(int slot, int button, class_1713 action, class_1657 player) {}
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public void method_7595(class_1657 player) {}
    public abstract boolean method_7597(class_1657 player);
}
