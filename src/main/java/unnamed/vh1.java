/*
 * Two outlined steps under one minified name: e puts a string as a JSON primitive into a map (see
 * MapPuts), f joins a message prefix, a text and a closing character.
 */
package unnamed;

import java.util.Map;

public final class vh1 {
    public static Object e(String value, Map map, String key) {
        return MapPuts.putString(value, map, key);
    }

    public static String f(char end, String prefix, String text) {
        return prefix + text + end;
    }
}
