// Stand-in for SignText.
package net.minecraft;

import java.util.*;

public record class_8242(List<class_2561> lines, boolean method_49856) {
    public class_8242() { this(Collections.nCopies(4, class_2561.method_43470("")), false); }
    /**
     * Ignores filtered, unlike SignText, which keeps filtered lines separately.
     */
    public class_2561 method_49859(int line, boolean filtered) { return lines.get(line); }
    public class_8242 method_49857(int line, class_2561 text) {
        List<class_2561> copy = new ArrayList<>(lines);
        copy.set(line, text);
        return new class_8242(copy, method_49856);
    }
    public class_8242 method_49867(boolean glowing) { return new class_8242(lines, glowing); }
}
