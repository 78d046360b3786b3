/*
 * Holds a shared DEFAULT instance built by passing 17 to JsonDsl.
 */
package unnamed;

public final class DefaultSizeHolder extends JsonDsl {
    public static final DefaultSizeHolder DEFAULT = new DefaultSizeHolder(17);

    public DefaultSizeHolder(int value) {
        super(value);
    }
}
