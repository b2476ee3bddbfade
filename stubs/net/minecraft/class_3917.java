// Stand-in for ScreenHandlerType.
package net.minecraft;

/**
 * The constant is a bare instance with no factory or registration, unlike the game's types.
 */
public class class_3917<T> {
    public static final class_3917<class_1707> field_17327 = new class_3917<>();
}
