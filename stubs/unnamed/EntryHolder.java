/*
 * Stands in for (part of) the Compose runtime: an empty entry collection that
 * ViewCompositionUtils keeps as a shared constant. It holds nothing.
 */
package unnamed;

public final class EntryHolder {
}
