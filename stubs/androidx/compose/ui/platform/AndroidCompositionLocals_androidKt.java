/*
 * Stands in for part of the Compose UI: the Android composition locals the code reads. b is
 * LocalContext, LocalConfiguration and LocalView the current Configuration and host view. The
 * host view (unnamed.et) provides all three at the root of its composition; elsewhere they are
 * null.
 */
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey b = new LocalKey(null);
    public static final LocalKey LocalConfiguration = new LocalKey(null);
    public static final LocalKey LocalView = new LocalKey(null);
}
