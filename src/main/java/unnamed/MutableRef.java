/*
 * A shared, changeable reference to one value.
 */
package unnamed;

public final class MutableRef {
    public Object value;
}
