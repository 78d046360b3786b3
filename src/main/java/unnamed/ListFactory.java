/*
 * A list builder: newBuilder, then build, which returns the filled list itself.
 */
package unnamed;

public final class ListFactory {
    public static BuilderList newBuilder() {
        return new BuilderList();
    }

    public static BuilderList build(BuilderList builder) {
        return builder;
    }
}
