/*
 * Stands in for part of the Compose UI: the node constructor (ComposeUiNode.Constructor) under
 * its minified name, a function of no arguments that makes a LayoutNode. NodeConstructor and
 * NodeFactory are its other names; the one instance is LayoutNode.CONSTRUCTOR.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface cu extends Function0 {
}
