/*
 * The failure of reading JSON (kotlinx's JsonDecodingException), such as a primitive that is not a
 * number where one is read.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class gt0 extends SerializationException {
}
