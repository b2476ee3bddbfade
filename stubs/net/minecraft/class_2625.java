// Stand-in for SignBlockEntity.
package net.minecraft;

import java.util.UUID;

public class class_2625 extends class_2586 {
    private class_8242 front = new class_8242(), back = new class_8242();
    private boolean waxed;
    public UUID editor;
    public class_8242 method_49853() { return front; }
    public class_8242 method_49854() { return back; }
    public boolean method_49840(class_8242 text, boolean isFront) {
        if (isFront) front = text; else back = text;
        return true;
    }
    public boolean method_49849(boolean waxed) { return this.waxed != (this.waxed = waxed); }
    public boolean method_49855() { return waxed; }
    public void method_11306(UUID editor) { this.editor = editor; }
    /**
     * Uses the behind flag here rather than the player's position.
     */
    public boolean method_49834(class_1657 player) { return !player.behind; }
}
