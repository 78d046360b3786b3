/*
 * The state of a JobSupport that has not completed yet (kotlinx.coroutines' Incomplete under its
 * own small shape): a job whose state is an Incomplete is still running.
 */
package unnamed;

public interface Incomplete {
}
