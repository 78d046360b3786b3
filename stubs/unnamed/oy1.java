/*
 * Stands in for Compose UI's ScrollAxisRange under a minified name: b gives the maximum scroll
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class oy1 {
    public final Function0 b;

    public oy1(Function0 b) {
        this.b = b;
    }
}
