// Stand-in for Items.
package net.minecraft;

/**
 * Each constant is a bare new item, not registered as in the game.
 */
public class class_1802 {
    public static final class_1792 field_8788 = new class_1792(), field_28410 = new class_1792(), field_8407 = new class_1792(),
            field_19044 = new class_1792(), field_8077 = new class_1792(), field_8197 = new class_1792(), field_8839 = new class_1792();
}
