/*
 * A serial kind, one object per kind
 * number (DefaultSizeHolder is the one a YAML descriptor is built with).
 */
package unnamed;

public class JsonDsl {
    public final int kind;

    public JsonDsl(int kind) {
        this.kind = kind;
    }
}
