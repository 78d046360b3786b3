/*
 * Failure helpers of kotlin.collections: noSuchElement throws NoSuchElementException with the
 * message (first or last of an empty collection).
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
