/*
 * The minified kotlin.collections.ArrayDeque as the app's log buffer is typed (AppLog.buffer): a
 * double-ended queue of lines, oldest first. It is a java.util.ArrayDeque and adds nothing.
 */
package unnamed;

import java.util.ArrayDeque;

public final class se extends ArrayDeque<String> {
}
