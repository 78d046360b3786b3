/*
 * The accent palettes the theme offers: each has an id and the accent used in dark and in light
 * mode. selected is the state holding the chosen id (UiState.ACCENT_STATE); normalizeId turns a
 * stored or passed id into the form the ids have here (trimmed, lower case), and a blank one into
 * the first palette's id.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Palettes {
    static final String DEFAULT_ID = "indigo";

    public static final List all = Arrays.asList(
            new Palette(DEFAULT_ID, ColorKt.Color(0xFF8C9EFFL), ColorKt.Color(0xFF3D5AFEL)),
            new Palette("teal", ColorKt.Color(0xFF64D8CBL), ColorKt.Color(0xFF00897BL)),
            new Palette("amber", ColorKt.Color(0xFFFFCA28L), ColorKt.Color(0xFFB26A00L)),
            new Palette("rose", ColorKt.Color(0xFFFF8A9AL), ColorKt.Color(0xFFD81B60L)),
            new Palette("violet", ColorKt.Color(0xFFCE93D8L), ColorKt.Color(0xFF7B1FA2L)));

    public static final MutableValue selected = UiState.ACCENT_STATE;

    private Palettes() {
    }

    public static String normalizeId(String id) {
        if (id == null || id.trim().isEmpty()) {
            return DEFAULT_ID;
        }
        return id.trim().toLowerCase(Locale.ROOT);
    }
}
