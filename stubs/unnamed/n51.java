/*
 * Stands in for part of the Compose runtime under a minified name: k is SideEffect (the action
 * runs after the pass that calls it), d is DisposableEffect (the effect runs after the first pass
 * and again when key changes; what it returns, an Function0, is invoked when the effect is disposed:
 * on a key change or when its group leaves the composition). v is clickable(interactionSource,
 * enabled, onClick) with a Kotlin default mask (bit 2 set: enabled takes its default, true); the
 * node the modifier is set on calls onClick when clicked. U rounds a float to an int. The int
 * constants are Material 3's colour-scheme tokens, each an index into a ColorScheme (xp).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class n51 {
    public static final int n = 0;
    public static final int A = 1;
    public static final int G = 2;
    public static final int u = 3;
    public static final int m = 4;
    public static final int t = 5;
    public static final int D = 6;
    public static final int M = 7;
    public static final int q = 8;
    public static final int x = 9;
    public static final int C = 10;
    public static final int L = 11;
    public static final int p = 12;
    public static final int w = 13;
    public static final int F = 14;
    public static final int O = 15;
    public static final int s = 16;
    public static final int z = 17;
    public static final int B = 18;
    public static final int K = 19;
    public static final int o = 20;
    public static final int v = 21;
    public static final int H = 22;
    public static final int I = 23;
    public static final int J = 24;
    public static final int E = 25;
    public static final int N = 26;
    public static final int r = 27;
    public static final int y = 28;

    public static q71 v(q71 modifier, k91 interactionSource, boolean enabled, Function0 onClick, int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        return modifier.c(new ClickableElement(interactionSource, null, false, on, null, onClick));
    }

    public static void k(Function0 effect, sh0 composer) {
        composer.sideEffect(effect);
    }

    public static void d(Object key, wg0 effect, sh0 composer) {
        composer.disposableEffect(key, effect);
    }

    /** Rounds a float to the nearest int (Kotlin's roundToInt). */
    public static int U(float value) {
        return Math.round(value);
    }
}
