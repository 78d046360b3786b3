/*
 * Thrown after a call that never returns normally, so the code after it cannot run (Kotlin's
 * KotlinNothingValueException).
 */
package unnamed;

public final class UnreachableException extends RuntimeException {
}
