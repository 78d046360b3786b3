/*
 * The shared counter of waiting tasks (a library internal, MultiTask 0): an AtomicInteger whose
 * bits 27 to 30 name the current slot and whose low part counts the tasks waiting in it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PermitCounter extends AtomicInteger {
}
