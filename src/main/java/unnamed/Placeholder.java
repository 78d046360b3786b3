/*
 * An object of the merged no-op classes, made only for its kind; nothing is called on it
 * (Defaults makes one while it sets up its shared empty array).
 */
package unnamed;

public final class Placeholder {
    public final int kind;

    public Placeholder(int kind) {
        this.kind = kind;
    }
}
