/*
 * Stands in for part of Compose UI under a minified name: t is alpha(value), which only keeps its
 * value on the node, as nothing is drawn. O is Kotlin's listOf(element) (an R8-merged stdlib
 * helper): a one-element read-only list. A is collectIsFocusedAsState.
 */
package unnamed;

public final class a6 {
    private a6() {
    }

    public static q71 t(q71 modifier, float alpha) {
        return NoopElement.append(modifier, "alpha", alpha);
    }

    public static java.util.List O(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** collectIsFocusedAsState: nothing takes the focus here, so the state stays false. */
    public static f92 A(k91 interactionSource, sh0 composer, int changed) {
        return xk0.J(Boolean.FALSE, composer);
    }
}
