/*
 * Stands in for part of the Compose UI: the ComposeUiNode companion under its minified name; the
 * emitted code only touches c before it emits a node.
 */
package unnamed;

public final class dt {
    public static final dt c = new dt();
}
