// Stand-in for MessageType.
package net.minecraft;

public record class_2556() {
    public record class_7602() {}
}
