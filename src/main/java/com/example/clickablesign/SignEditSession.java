/*
 * Keeps one editor session per player in the static SESSIONS map, keyed by method_5667, and
 * creating a session registers it in place of the player's earlier one. sign() looks the block
 * entity up by position on each call, so a removed sign reads as null rather than a stale object.
 * The watched lines and the screenOpen flag let the tick handler notice edits made on the sign
 * screen.
 */
package com.example.clickablesign;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2625;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** One player's sign editor: the sign face it edits and the choices made so far. */
public class SignEditSession {
    public enum Awaiting { URL }

    static final Map<UUID, SignEditSession> SESSIONS = new HashMap<>();

    final class_3222 player;
    final class_3218 level;
    final class_2338 pos;
    private final boolean back;
    private boolean glow;
    private class_124 color;
    private String url;
    private Awaiting awaiting;
    String[] watched;
    private boolean screenOpen;

    /** Replaces the player's old session. */
    SignEditSession(class_3222 player, class_3218 level, class_2338 pos, boolean back) {
        this.player = player;
        this.level = level;
        this.pos = pos;
        this.back = back;
        // Registration happens here, so every constructed session takes part in chat and tick
        // handling until it is ended or replaced.
        SESSIONS.put(player.method_5667(), this);
    }

    public static void end(class_3222 player) {
        SESSIONS.remove(player.method_5667());
    }

    class_2625 sign() {
        return level.method_8321(pos) instanceof class_2625 s ? s : null;
    }

    String[] lines(class_2625 sign) {
        // The face is fixed at creation: method_49854 when back is true, otherwise method_49853.
        return SignLinker.readLines(back ? sign.method_49854() : sign.method_49853());
    }

    public boolean back() { return back; }
    public boolean glow() { return glow; }
    public void setGlow(boolean glow) { this.glow = glow; }
    public class_124 color() { return color; }
    public void setColor(class_124 color) { this.color = color; }
    public String url() { return url; }
    void setUrl(String url) { this.url = url; }
    public Awaiting awaiting() { return awaiting; }
    public void setAwaiting(Awaiting awaiting) { this.awaiting = awaiting; }
    public void beginWatching(String[] lines) { watched = lines; }
    public void markScreenOpen() { screenOpen = true; }
    public boolean watchingSignScreen() { return screenOpen; }
    void stopWatching() { screenOpen = false; }
}
