// Stand-in for MutableText; a literal's style starts empty, so fillStyle sets it.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = class_2583.field_24360;
    class_5250(String text) { this.text = text; }
    public class_2583 method_10866() { return style; }
    public String getString() { return text; }
    public class_5250 method_27696(class_2583 style) { this.style = style; return this; }
}
