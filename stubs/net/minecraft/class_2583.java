// Stand-in for Style.
package net.minecraft;

/**
 * Only the click event and colour exist here.
 */
public record class_2583(class_2558 method_10970, class_124 color) {
    public static final class_2583 field_24360 = new class_2583(null, null);
    public class_2583 method_10958(class_2558 click) { return new class_2583(click, color); }
    public class_2583 method_10977(class_124 color) { return new class_2583(method_10970, color); }
}
