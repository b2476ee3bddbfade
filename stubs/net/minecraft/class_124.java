// Stand-in for Formatting: its 16 colours.
package net.minecraft;

/**
 * Formatting also has non-colour codes after these sixteen.
 */
public enum class_124 {
    field_1074, field_1058, field_1077, field_1062, field_1079, field_1064, field_1065, field_1080,
    field_1063, field_1078, field_1060, field_1075, field_1061, field_1076, field_1054, field_1068;
    public String method_537() {
        return "black dark_blue dark_green dark_aqua dark_red dark_purple gold gray dark_gray blue green aqua red light_purple yellow white".split(" ")[ordinal()];
    }
}
