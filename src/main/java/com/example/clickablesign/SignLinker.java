package com.example.clickablesign;

import java.net.URI;

import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2625;
import net.minecraft.class_3218;
import net.minecraft.class_8242;

/**
 * Reads and writes sign text + click-to-open link.
 *
 * <p>The link is stored as an open-URL click event on the style of every non-blank
 * line of a face (front and/or back).
 */
public class SignLinker {

    /** @return the click URL of the first linked line, or {@code null}. */
    public static String findUrl(class_8242 text) {
        // A face always has 4 lines. Only open-URL click events count, and other click kinds are
        // passed over.
        for (int i = 0; i < 4; i++) {
            class_2561 line = text.method_49859(i, false);
            class_2558 click = line.method_10866().method_10970();
            if (click instanceof class_2558.class_10608 open) return open.comp_3505().toString();
        }
        return null;
    }

    public static String findUrl(class_2625 sign) {
        String u = findUrl(sign.method_49853());
        // When both faces carry a link, the front face's link is returned.
        return u != null ? u : findUrl(sign.method_49854());
    }

    /** The sign face's 4 lines as plain strings, blanks included. */
    public static String[] readLines(class_8242 text) {
        String[] out = new String[4];
        for (int i = 0; i < 4; i++) out[i] = text.method_49859(i, false).getString();
        return out;
    }

    private static boolean hasAnyText(class_8242 text) {
        // Lines of only whitespace count as empty.
        for (String line : readLines(text)) if (line != null && !line.isBlank()) return true;
        return false;
    }

    /**
     * Rewrite both faces in one shot: put the {@code url} link (if not {@code null}) and
     * {@code color} (if not {@code null}) on every non-blank line and apply {@code glow}.
     * Only faces that already have text are touched; blank lines stay blank. If
     * {@code wax} is set the sign is waxed afterwards. Returns whether anything changed.
     */
    public static boolean apply(class_3218 level, class_2338 pos, class_2625 sign,
                                String url, class_124 color, boolean glow, boolean wax) {
        boolean changedFront = applyToFace(sign, false, url, color, glow);
        // Both faces are always tried, so a change on the front never skips the back.
        boolean changedBack = applyToFace(sign, true, url, color, glow);
        // When neither face has text, nothing is waxed, marked or re-sent.
        if (!changedFront && !changedBack) return false;
        if (wax) sign.method_49849(true);
        sign.method_5431();
        level.method_8413(pos, sign.method_11010(), sign.method_11010(), 3);
        return true;
    }

    private static boolean applyToFace(class_2625 sign, boolean back,
                                       String url, class_124 color, boolean glow) {
        class_8242 text = back ? sign.method_49854() : sign.method_49853();
        // A face with no text is left as is, glow included.
        if (!hasAnyText(text)) return false;

        class_2558 link = null;
        if (url != null) {
            try {
                // If URI.create rejects the URL, this face fails before any line is rebuilt. The
                // other face fails the same way, so apply returns false.
                link = new class_2558.class_10608(URI.create(url));
            } catch (Exception e) {
                ClickableSignMod.LOGGER.warn("Bad URL '{}'", url, e);
                return false;
            }
        }

        // Each replacement builds on updated, while lines are still read from the unchanged text.
        class_8242 updated = text;
        for (int i = 0; i < 4; i++) {
            class_2561 line = text.method_49859(i, false);
            String raw = line.getString();
            if (raw.isBlank()) continue;
            class_2583 style = line.method_10866();
            if (link != null) {
                style = style.method_10958(link);
            }
            if (color != null) {
                style = style.method_10977(color);
            }
            // The line is rebuilt from its plain string with only its top-level style kept, plus
            // the link and colour.
            updated = updated.method_49857(i, class_2561.method_43470(raw).method_27696(style));
        }
        // Glow is set even when url and colour are null, so any face with text counts as changed.
        updated = updated.method_49867(glow);
        // The second argument is true for the front face.
        sign.method_49840(updated, !back);
        return true;
    }

    /**
     * Replace ONE line of a sign face with {@code text}, keeping that line's style.
     * {@code back} selects the back face.
     */
    public static void setLine(class_3218 level, class_2338 pos, class_2625 sign,
                               boolean back, int index, String text) {
        class_8242 face = back ? sign.method_49854() : sign.method_49853();
        // index is expected to be 0 to 3, the range every loop here uses.
        class_2583 style = face.method_49859(index, false).method_10866();
        class_8242 updated = face.method_49857(index, class_2561.method_43470(text).method_27696(style));
        sign.method_49840(updated, !back);
        sign.method_5431();
        level.method_8413(pos, sign.method_11010(), sign.method_11010(), 3);
    }

    /** True if this sign face already glows. */
    public static boolean hasGlow(class_2625 sign, boolean back) {
        return (back ? sign.method_49854() : sign.method_49853()).method_49856();
    }

    /**
     * Strip EVERY click link from both faces of the sign, leaving the text intact, and
     * unwax it. Returns whether anything changed.
     */
    public static boolean removeLink(class_3218 level, class_2338 pos, class_2625 sign) {
        boolean front = stripFace(sign, false);
        boolean back = stripFace(sign, true);
        if (!front && !back) return false;
        // The sign is unwaxed only when a link was stripped. A sign without a link keeps its wax
        // state.
        sign.method_49849(false);
        sign.method_5431();
        level.method_8413(pos, sign.method_11010(), sign.method_11010(), 3);
        return true;
    }

    private static boolean stripFace(class_2625 sign, boolean back) {
        class_8242 text = back ? sign.method_49854() : sign.method_49853();
        // Once a face has an open-URL link, every click event on its lines is cleared, other kinds
        // included.
        if (findUrl(text) == null) return false; // nothing to strip on this face
        class_8242 updated = text;
        for (int i = 0; i < 4; i++) {
            class_2561 line = text.method_49859(i, false);
            String raw = line.getString();
            // Only the click event is cleared; colour and other style stay.
            class_2583 style = line.method_10866().method_10958(null);
            updated = updated.method_49857(i, class_2561.method_43470(raw).method_27696(style));
        }
        sign.method_49840(updated, !back);
        return true;
    }
}
