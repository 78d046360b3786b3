/*
 * A serial kind under the number of the merged class's case: EnumSerialKind.DEFAULT (17) is the
 * one kaml's YAML null descriptor is built with, kaml's SerialKind.ENUM.
 */
package unnamed;

public class SerialKindValue {
    public final int kind;

    public SerialKindValue(int kind) {
        this.kind = kind;
    }
}
