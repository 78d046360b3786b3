/*
 * Two values kept together, read through the fields first and second (kotlin.Pair keeps them
 * behind getters, so the Java callers' field reads need this class).
 */
package unnamed;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
