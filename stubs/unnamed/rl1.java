/*
 * Stands in for the Compose runtime's map of composition locals under its minified name (see
 * LocalMap).
 */
package unnamed;

import java.util.Map;

public abstract class rl1 extends LocalMap {
    rl1(Map<LocalKey, ValueHolder> entries) {
        super(entries);
    }
}
