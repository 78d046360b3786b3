/*
 * A serial kind under the number of the merged class's case: DefaultSizeHolder.DEFAULT (17) is the
 * one kaml's YAML null descriptor is built with, kaml's SerialKind.ENUM.
 */
package unnamed;

public class JsonDsl {
    public final int kind;

    public JsonDsl(int kind) {
        this.kind = kind;
    }
}
