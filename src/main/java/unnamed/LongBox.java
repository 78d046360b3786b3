/*
 * A mutable long handed back from a lambda (a library internal, MultiTask 4).
 */
package unnamed;

public final class LongBox {
    public long value;
}
