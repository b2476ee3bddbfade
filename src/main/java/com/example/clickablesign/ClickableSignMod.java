/*
 * Registers three handlers that share the static SignEditSession.SESSIONS map. A block use that
 * passes every check starts a session and opens the panel. Chat from a player whose session awaits
 * input is consumed, and the panel reopens. After each tick, a session watching the sign screen
 * reopens the panel once that face's lines change or the sign is gone. Each reopen goes through
 * SignEditorGui.open.
 */
package com.example.clickablesign;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_1269;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The mod's entrypoint: registers its three handlers. */
public class ClickableSignMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("clickablesign");

    @Override
    public void onInitialize() {
        // Sneak + right-click a sign, on the server: open the panel.
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            class_2338 pos = hit.method_17777();
            // Any failed check returns field_5811 without creating a session.
            if (!(world instanceof class_3218 level) || !(player instanceof class_3222 sp) || !sp.method_5715()
                    || !(level.method_8321(pos) instanceof class_2625 sign)) return class_1269.field_5811;
            // The back flag is the negation of method_49834(sp), and the constructor replaces this
            // player's earlier session, if any.
            SignEditSession session = new SignEditSession(sp, level, pos, !sign.method_49834(sp));
            session.setGlow(SignLinker.hasGlow(sign, session.back()));
            SignEditorGui.open(session);
            return class_1269.field_5812;
        });

        // The chat line the link button asks for: taken, not broadcast.
        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
            SignEditSession session = SignEditSession.SESSIONS.get(sender.method_5667());
            if (session == null || session.awaiting() == null) return true;
            String text = message.method_44862();
            // 'cancel' keeps the stored URL, 'clear' sets it to null, and any other text is stored
            // exactly as typed.
            if (!text.equals("cancel")) session.setUrl(text.equals("clear") ? null : text);
            class_2625 sign = session.sign();
            if (text.equals("clear") && sign != null) {
                sender.method_64398(class_2561.method_43470(SignLinker.removeLink(session.level, session.pos, sign)
                        ? "§aLink removed. The text was kept." : "§eThat sign has no link."));
            }
            SignEditorGui.open(session);
            return false;
        });

        // Back from the vanilla sign screen once the watched lines change.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // A copy is iterated because open can end a session and remove it from the map in the
            // middle of the loop.
            for (SignEditSession session : List.copyOf(SignEditSession.SESSIONS.values())) {
                if (!session.watchingSignScreen()) continue;
                class_2625 sign = session.sign();
                // A vanished sign also triggers a reopen, which lets open report it and end the
                // session.
                if (sign == null || !Arrays.equals(session.watched, session.lines(sign))) SignEditorGui.open(session);
            }
        });
    }
}
