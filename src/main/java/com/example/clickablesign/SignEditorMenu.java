package com.example.clickablesign;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

/**
 * The server-side backing for the sign editor panel. It holds no real inventory —
 * the 54 fake item slots each carry a widget stack (see {@link SignEditorGui}) and
 * clicks are routed to an action by slot index, not by the item in the slot.
 */
public class SignEditorMenu extends class_1707 {
    /**
     * The 54 panel slots. They are refreshed in place after a colour or glow click, so the open
     * panel shows the new state at once.
     */
    private final class_1277 display;
    private final class_3218 level;
    private final class_2338 pos;
    private final SignEditSession session;

    public SignEditorMenu(int syncId, class_1661 inv, class_1277 display, class_3218 level, class_2338 pos, SignEditSession session) {
        // The panel is 6 rows of 9 slots, matching the 6 * 9 bound the click handler uses to tell
        // panel slots from player inventory slots.
        super(class_3917.field_17327, syncId, inv, display, 6);
        this.display = display;
        this.level = level;
        this.pos = pos;
        this.session = session;
    }

    /**
     * The sign is looked up again on every click rather than kept. A sign broken or replaced while
     * the panel is open yields null here.
     */
    private class_2625 sign() {
        return level.method_8321(pos) instanceof class_2625 s ? s : null;
    }

    @Override
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        // Clicks outside the panel's slots (player inventory) get the default handling.
        if (slotId < 0 || slotId >= 6 * 9) {
            super.method_7593(slotId, button, clickType, player);
            return;
        }
        // Panel clicks from anything but a server player are dropped without the default handling.
        if (!(player instanceof class_3222 serverPlayer)) return;

        class_2625 sign = sign();
        if (sign == null) {
            serverPlayer.method_64398(class_2561.method_43470("§cThat sign is no longer there."));
            serverPlayer.method_7346();
            SignEditSession.end(serverPlayer);
            return;
        }

        if (slotId == 2) {
            // Click the sign's writing — close our panel and open the vanilla sign editor.
            openVanillaSignScreen(serverPlayer, sign);
            return;
        } else if (slotId == 6) {
            // This is set before closing because the close handler keeps the session only while a
            // chat reply is awaited.
            session.setAwaiting(SignEditSession.Awaiting.URL);
            serverPlayer.method_7346();
            serverPlayer.method_64398(class_2561.method_43470(
                    "§eType the link in chat.\n§7Type §fclear§7 to remove it, or §fcancel§7 to go back."));
        } else if (slotId == 4) {
            // Only the session changes here. The sign itself is written on apply.
            session.setGlow(!session.glow());
            SignEditorGui.refresh(display, sign, session);
        } else {
            // Colours are checked before the switch, so a slot that colorForSlot maps to a colour
            // never reaches the remove, cancel or apply cases.
            class_124 picked = SignEditorGui.colorForSlot(slotId);
            if (picked != null) {
                // Clicking the selected colour again clears it.
                session.setColor(session.color() == picked ? null : picked);
                SignEditorGui.refresh(display, sign, session);
                return;
            }
            switch (slotId) {
                case 47: { // remove link
                    if (SignLinker.removeLink(level, pos, sign)) {
                        serverPlayer.method_64398(class_2561.method_43470("§aLink removed. The text was kept."));
                    } else {
                        serverPlayer.method_64398(class_2561.method_43470("§eThat sign has no link."));
                    }
                    serverPlayer.method_7346();
                    SignEditSession.end(serverPlayer);
                    break;
                }
                case 51: // cancel
                    serverPlayer.method_7346();
                    SignEditSession.end(serverPlayer);
                    break;
                case 53: { // apply
                    // A null link or colour in the session leaves that part of the lines as it is.
                    // The final true waxes the sign after a change.
                    boolean changed = SignLinker.apply(level, pos, sign, session.url(), session.color(), session.glow(), true);
                    if (changed) {
                        // With no new link in the session, report the link the sign already
                        // carried, if any.
                        String url = session.url() != null ? session.url() : SignLinker.findUrl(sign);
                        serverPlayer.method_64398(class_2561.method_43470(
                                "§aSign updated." + (url != null ? " §7Link: §f" + url : "")));
                        ClickableSignMod.LOGGER.info("'{}' updated sign at {}",
                                serverPlayer.method_5477().getString(), pos.method_23854());
                    } else {
                        serverPlayer.method_64398(class_2561.method_43470("§eNothing to apply — write some text on the sign first."));
                    }
                    serverPlayer.method_7346();
                    SignEditSession.end(serverPlayer);
                    break;
                }
                default:
                    break; // an inert widget — ignore
            }
        }
    }

    /** Unwax the sign, seed the session with the face's current lines and open the vanilla sign screen. */
    private void openVanillaSignScreen(class_3222 player, class_2625 sign) {
        sign.method_49849(false);
        sign.method_5431();
        // Re-broadcast unwaxed so the client's sign becomes editable.
        level.method_8413(pos, sign.method_11010(), sign.method_11010(), 3);
        // Remember the face's current lines so later edits can be detected.
        session.beginWatching(SignLinker.readLines(session.back() ? sign.method_49854() : sign.method_49853()));
        sign.method_11306(player.method_5667());
        // This must happen before the close below, because the close handler ends the session
        // unless watchingSignScreen() is true at that moment.
        session.markScreenOpen(); // we're leaving our panel for the vanilla screen
        player.method_7346();  // close ours first, then open the vanilla sign screen
        player.method_7311(sign, !session.back());
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Shift-clicks move nothing, so items never enter or leave the fake slots.
        return class_1799.field_8037; // nothing to move
    }

    /**
     * Closing this container for a chat prompt or for the vanilla sign screen keeps the
     * session; any other close ends it.
     */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // The session ends only when no chat reply is awaited and the vanilla sign screen is not
        // being watched.
        if (player instanceof class_3222 sp && session.awaiting() == null && !session.watchingSignScreen()) {
            SignEditSession.end(sp);
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
