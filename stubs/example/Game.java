package example;

import java.util.Scanner;

import com.example.clickablesign.SignLinker;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.*;

/** Example host standing in for the game: loads the mod, then plays typed actions. */
public class Game {
    static {
        try {
            String json = new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
            String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
            ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public final class_3218 level = new class_3218();
    public final class_3222 player = new class_3222();

    public static void main(String[] args) {
        Game game = new Game();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                System.out.print(game.run(in.nextLine()));
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    /** Plays the lines, ticking after each; returns what the player saw. */
    public String run(String... lines) {
        for (String line : lines) act(line);
        String result = player.sent.toString();
        player.sent.setLength(0);
        return result;
    }

    private void act(String line) {
        String[] words = (line.trim() + " ").split(" ", 2), at = words[1].split(" ", 4);
        String rest = words[1].trim();
        class_2338 pos = rest.matches("-?\\d+ -?\\d+ -?\\d+.*")
                ? new class_2338(Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2])) : null;
        class_2625 sign = pos == null ? player.editing : level.method_8321(pos) instanceof class_2625 s ? s : null;
        StringBuilder out = player.sent;
        switch (words[0]) {
            case "sign" -> {
                level.blockEntities.put(pos, sign = new class_2625());
                String[] lines = at[3].trim().split("\\|");
                for (int i = 0; i < lines.length; i++) SignLinker.setLine(level, pos, sign, false, i, lines[i]);
            }
            case "use" -> {
                player.method_7346();
                player.behind = rest.endsWith("back");
                UseBlockCallback.EVENT.invoker().interact(player, level, class_1268.field_5808, new class_3965(pos));
            }
            case "click" -> player.field_7512.method_7593(Integer.parseInt(rest), 0, class_1713.field_7790, player);
            case "close" -> player.method_7346();
            case "chat" -> {
                if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker().allowChatMessage(new class_7471(rest), player, null)) out.append("<Steve> " + rest + "\n");
            }
            case "write" -> {
                // As in the game: only the editor, on an unwaxed sign.
                if (!sign.method_49855() && player.method_5667().equals(sign.editor)) {
                    SignLinker.setLine(level, null, sign, !player.editingFront, Integer.parseInt(at[0]), rest.substring(1).trim());
                }
            }
            case "break" -> level.blockEntities.remove(pos);
            case "show" -> {
                for (class_8242 face : new class_8242[] {sign.method_49853(), sign.method_49854()}) {
                    out.append(face == sign.method_49853() ? "front" : "back").append(face.method_49856() ? " (glowing):" : ":");
                    for (class_2561 text : face.lines()) {
                        class_2583 style = text.method_10866();
                        out.append(" [" + text.getString() + (style.color() != null ? " " + style.color().method_537() : "")
                                + (style.method_10970() instanceof class_2558.class_10608 link ? " -> " + link.comp_3505() : "") + "]");
                    }
                    out.append("\n");
                }
                out.append(sign.method_49855() ? "waxed\n" : "not waxed\n");
                for (int i = 0; player.field_7512 instanceof class_1707 panel && i < 54; i++) {
                    class_2561 name = panel.method_7629().method_5438(i).method_58694(class_9334.field_49631);
                    if (name != null) out.append("slot " + i + ": " + name.getString() + "\n");
                }
            }
            default -> throw new IllegalArgumentException(line);
        }
        // Fires the end-of-tick event with a null server, whereas Fabric passes the running
        // MinecraftServer.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(null);
    }
}
