/*
 * The map of one Clash YAML entry or block (plain Java values, in insertion order) under the name
 * the Clash proxy-entry writer and the mihomo config builder use.
 */
package unnamed;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object> {
}
