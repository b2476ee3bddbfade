// Stand-in for ItemStack; its one component here is the custom name.
package net.minecraft;

@SuppressWarnings("unchecked")
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private Object name;
    public class_1799(class_1935 item) {}
    public <T> T method_57379(class_9331<T> type, T value) { Object old = name; name = value; return (T) old; }
    public <T> T method_58694(class_9331<T> type) { return (T) name; }
}
