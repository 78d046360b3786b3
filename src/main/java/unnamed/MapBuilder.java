/*
 * A map being built in insertion order (kotlin's buildMap builder); build returns the map itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder extends LinkedHashMap<Object, Object> {
    public MapBuilder build() {
        return this;
    }
}
