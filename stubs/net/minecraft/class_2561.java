// Stand-in for Text.
package net.minecraft;

public interface class_2561 {
    class_2583 method_10866();
    String getString();
    static class_5250 method_43470(String text) { return new class_5250(text); }
}
