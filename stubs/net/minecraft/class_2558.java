// Stand-in for ClickEvent.
package net.minecraft;

import java.net.URI;

/**
 * Only one click action record is declared; the game's ClickEvent has several.
 */
public sealed interface class_2558 {
    record class_10608(URI comp_3505) implements class_2558 {}
}
