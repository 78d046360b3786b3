/*
 * Stands in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the lower (first) and
 * upper (second) bounds of an insets animation, each an Insets. The int is the overload tag of the
 * constructor.
 */
package unnamed;

public final class PaddingState {
    public final Object first;
    public final Object second;

    public PaddingState(int tag, Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
