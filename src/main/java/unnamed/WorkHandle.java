/*
 * The running unit of work a JobCancellation concerns.
 */
package unnamed;

public interface WorkHandle {
}
