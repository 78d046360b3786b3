/*
 * A set that keeps the order its elements were added in, built up with add.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class g32 extends LinkedHashSet<Object> {
}
