/*
 * A continuation that is resumed with a value: resume(value) is resumeWith with that value as a
 * success (a successful result is the value itself).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableTask<T> extends Continuation<T> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
