// Stand-in for ServerPlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    public final StringBuilder sent = new StringBuilder();
    public class_2625 editing;
    public boolean editingFront;
    public void method_64398(class_2561 text) { sent.append(text.getString()).append('\n'); }
    public OptionalInt method_17355(class_3908 factory) {
        method_7346();
        field_7512 = factory.createMenu(1, new class_1661(), this);
        return OptionalInt.of(1);
    }
    public void method_7346() {
        class_1703 open = field_7512;
        // ServerPlayerEntity falls back to its own inventory handler, not null.
        field_7512 = null;
        if (open != null) open.method_7595(this);
    }
    public void method_7311(class_2625 sign, boolean front) { editing = sign; editingFront = front; }
}
