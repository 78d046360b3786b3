/*
 * Stands in for the Compose runtime's map of composition locals under the name one file uses; it
 * is the class of every map (see LocalMap) and the scope computed values are read in.
 */
package unnamed;

import java.util.Map;

public final class LocalValueMap extends rl1 implements LocalValueScope {
    LocalValueMap(Map<LocalKey, ValueHolder> entries) {
        super(entries);
    }
}
