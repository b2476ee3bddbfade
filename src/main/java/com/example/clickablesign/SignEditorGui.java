/*
 * Builds the panel as a 54-slot inventory and opens it through SignEditorMenu, which receives that
 * inventory and the session. open first clears the session's awaiting and watching flags, so any
 * reopen drops a pending chat prompt or sign-screen watch. If the sign is gone, open messages the
 * player and ends the session instead. refresh fills fixed slots, and colorForSlot maps clicks
 * back to colours using the same layout.
 */
package com.example.clickablesign;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_747;
import net.minecraft.class_9334;

/** The panel's widgets, and opening the panel for a session. */
public class SignEditorGui {
    /** Opens the panel for the session, or ends it if the sign is gone. */
    static void open(SignEditSession session) {
        session.setAwaiting(null);
        session.stopWatching();
        class_2625 sign = session.sign();
        if (sign == null) {
            session.player.method_64398(class_2561.method_43470("§cThat sign is no longer there."));
            SignEditSession.end(session.player);
            return;
        }
        // 6 rows of 9 give slots 0..53, which covers the highest slot written, 53.
        class_1277 display = new class_1277(6 * 9);
        refresh(display, sign, session);
        session.player.method_17355(new class_747(
                (syncId, inv, player) -> new SignEditorMenu(syncId, inv, display, session.level, session.pos, session),
                class_2561.method_43470("Sign editor")));
    }

    public static void refresh(class_1277 display, class_2625 sign, SignEditSession session) {
        display.method_5447(2, widget(class_1802.field_8788, "Edit the writing: " + String.join(" | ", session.lines(sign))));
        display.method_5447(4, widget(class_1802.field_28410, "Glow: " + (session.glow() ? "on" : "off")));
        // A URL set during this session takes precedence over the one on the sign, and with
        // neither, 'none' is shown.
        String url = session.url() != null ? session.url() : SignLinker.findUrl(sign);
        display.method_5447(6, widget(class_1802.field_8407, "Link: " + (url != null ? url : "none")));
        // Slots 18-33 hold the 16 colours in class_124 order.
        for (int i = 0; i < 16; i++) {
            // values() is indexed directly, so class_124 needs at least 16 constants.
            class_124 color = class_124.values()[i];
            display.method_5447(18 + i, widget(class_1802.field_19044,
                    "Colour: " + color.method_537() + (color == session.color() ? " (chosen)" : "")));
        }
        display.method_5447(47, widget(class_1802.field_8077, "Remove link"));
        display.method_5447(51, widget(class_1802.field_8197, "Cancel"));
        display.method_5447(53, widget(class_1802.field_8839, "Apply"));
    }

    /** The colour of a colour slot; null for other slots. */
    public static class_124 colorForSlot(int slot) {
        // For example, slot 30 gives values()[12], and any slot below 18 or above 33 gives null.
        return slot >= 18 && slot < 34 ? class_124.values()[slot - 18] : null;
    }

    private static class_1799 widget(class_1792 item, String name) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        return stack;
    }
}
