/*
 * The outcome of a unit of work (success, failure or retry); SuccessResult is the success.
 */
package unnamed;

public abstract class WorkOutcome {
}
