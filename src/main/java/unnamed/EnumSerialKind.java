/*
 * Holds a shared DEFAULT instance built by passing 17 to SerialKindValue.
 */
package unnamed;

public final class EnumSerialKind extends SerialKindValue {
    public static final EnumSerialKind DEFAULT = new EnumSerialKind(17);

    public EnumSerialKind(int value) {
        super(value);
    }
}
