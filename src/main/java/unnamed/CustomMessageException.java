/*
 * MessageException subclass that adds nothing beyond passing its message to the superclass.
 */
package unnamed;

public final class CustomMessageException extends MessageException {
   public CustomMessageException(String message) {
      super(message);
   }
}
