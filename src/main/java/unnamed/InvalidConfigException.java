/*
 * IllegalArgumentException subtype with message-only and message-plus-cause constructors.
 */
package unnamed;

public class InvalidConfigException extends IllegalArgumentException {
    public InvalidConfigException(String message) {
        super(message);
    }
    public InvalidConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
