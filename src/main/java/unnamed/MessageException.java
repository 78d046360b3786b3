/*
 * An unchecked exception that carries only its message.
 */
package unnamed;

public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
