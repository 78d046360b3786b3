/*
 * The link from a child job to its parent, as the child sees it: childCancelled reports that the
 * child was cancelled with the cause and answers whether the parent handles it.
 */
package unnamed;

public interface ChildHandle {
    boolean childCancelled(Throwable cause);
}
