/*
 * Something that is completed once with a result (a Result value; AppUtils.sendFailure completes
 * it with a ResultFailure). Completing twice throws IllegalStateException.
 */
package unnamed;

public interface CompletionTarget {
    void complete(Object result);
}
