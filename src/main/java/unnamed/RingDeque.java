/*
 * A double-ended queue (the YAML parser's ArrayDeque of held comments and pending states).
 */
package unnamed;

import java.util.ArrayDeque;

public final class RingDeque extends ArrayDeque<Object> {
}
