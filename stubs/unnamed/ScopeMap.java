/*
 * Stands in for the Compose runtime's scatter map from a scope key (ScopeKey) to its pending entry
 * (ScopeEntry): a plain HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class ScopeMap extends HashMap<Object, Object> {
}
