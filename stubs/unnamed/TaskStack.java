/*
 * Stands in for the Compose runtime's MutableVector as the owner view's stack of tasks to run
 * outside a frame: an ArrayDeque, drained from the end (DispatchTask).
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskStack extends ArrayDeque<Object> {
}
