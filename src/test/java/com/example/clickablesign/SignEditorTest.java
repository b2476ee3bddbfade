/*
 * Plays the mod end to end through example.Game, whose commands act as the player and whose run
 * returns the text the player saw. Each test gets a new Game, but SESSIONS is static, so ended()
 * checks that shared map for this game's player. Most assertions match substrings of the 'show'
 * output, which lists both faces, the waxing state and the open panel's named slots.
 */
package com.example.clickablesign;

import static org.junit.jupiter.api.Assertions.*;

import example.Game;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The mod, played through the example host. */
class SignEditorTest {
    private final Game game = new Game();

    private boolean ended() {
        return !SignEditSession.SESSIONS.containsKey(game.player.method_5667());
    }

    @Test
    void sneakUseOpensThePanelForTheFacedSide() {
        // Slot 4 toggles glow and slot 53 applies; the second use reopens the panel, where the
        // glow setting is read back from the sign.
        assertTrue(game.run("sign 0 0 0 Hi", "use 0 0 0", "click 4", "click 53", "use 0 0 0", "show 0 0 0").contains("Hi |  |  | \nslot 4: Glow: on"));
        assertTrue(game.run("use 0 0 0 back", "show 0 0 0").contains("writing:  |  |  | \nslot 4: Glow: off"));
    }

    @Test
    void glowAndColourChangeOnlyTheSession() {
        String out = game.run("sign 0 0 0 Hi", "use 0 0 0", "click 4", "click 30", "show 0 0 0");
        assertTrue(out.contains("front: [Hi] []") && out.contains("Glow: on") && out.contains("red (chosen)"));
        assertFalse(game.run("click 30", "show 0 0 0").contains("chosen"));
    }

    @Test
    void linkTypedInChatIsAppliedOnNonBlankLines() {
        // 'Hi||x' gives the lines 'Hi', '' and 'x', and colour and link are expected only on the
        // two lines with text.
        String out = game.run("sign 0 0 0 Hi||x", "use 0 0 0", "click 6", "chat http://a.b", "click 30", "click 53", "show 0 0 0");
        assertTrue(out.contains("Link: §fhttp://a.b\nfront: [Hi red -> http://a.b] [] [x red -> http://a.b] []\nback: [] [] [] []\nwaxed"));
        assertTrue(game.run("use 0 0 0", "click 6", "chat cancel", "show 0 0 0").contains("Link: http://a.b"));
        out = game.run("click 6", "chat clear", "show 0 0 0");
        assertTrue(out.contains("Link removed.") && !out.contains("->") && out.contains("Link: none"));
        // With nothing awaiting input, the chat handler lets the line through and it is echoed.
        assertTrue(game.run("close", "chat hi").contains("<Steve> hi"));
    }

    @Test
    void applyAndRemoveWithNothingToDoChangeNothing() {
        assertTrue(game.run("sign 0 0 0", "use 0 0 0", "click 53").contains("Nothing to apply"));
        // 'a b' is expected to be refused as a link, so apply reports this and the sign stays as
        // it was.
        assertTrue(game.run("sign 0 0 0 Hi", "use 0 0 0", "click 6", "chat a b", "click 53", "show 0 0 0").contains("first.\nfront: [Hi] []"));
        assertTrue(game.run("use 0 0 0", "click 47").contains("sign has no link.") && ended());
    }

    @Test
    void editingTheWritingBringsThePanelBack() {
        assertFalse(game.run("sign 0 0 0 Old", "use 0 0 0 back", "click 30", "click 2", "show 0 0 0").contains("slot"));
        assertTrue(game.run("write 0 New", "click 53", "show 0 0 0").endsWith("front: [Old red] [] [] []\nback: [New red] [] [] []\nwaxed\n"));
        // Writing a line changes the watched face, so the tick reopens the panel, and closing that
        // panel is expected to end the session.
        game.run("use 0 0 0", "click 2", "write 1 x", "close");
        assertTrue(ended());
    }

    @Test
    void cancelAndABrokenSignEndTheSession() {
        assertTrue(game.run("sign 0 0 0 Hi", "use 0 0 0", "click 4", "click 51", "show 0 0 0").contains("front: [Hi] []") && ended());
        // After the break, the output is expected to contain open's gone-sign message, and the
        // session is ended.
        assertTrue(game.run("use 0 0 0", "break 0 0 0", "click 4").contains("no longer there.") && ended());
    }

    @Test
    void signLinkerWorksOnEitherFace() {
        class_2625 sign = new class_2625();
        SignLinker.setLine(game.level, null, sign, true, 1, "Back");
        assertTrue(SignLinker.apply(game.level, null, sign, "http://a.b", class_124.field_1061, true, false));
        SignLinker.setLine(game.level, null, sign, true, 1, "Kept");
        assertEquals("Kept http://a.b", SignLinker.readLines(sign.method_49854())[1] + " " + SignLinker.findUrl(sign));
        assertTrue(SignLinker.hasGlow(sign, true) && !SignLinker.hasGlow(sign, false));
        assertTrue(SignLinker.removeLink(game.level, null, sign) && SignLinker.findUrl(sign) == null);
    }
}
