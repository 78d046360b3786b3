/*
 * Failure helpers of the Kotlin runtime: unreachable throws NoWhenBranchMatchedException (a when
 * over an enum met a value it does not list); throwIllegalArgument and throwBadArgument throw
 * IllegalArgumentException with the message; throwIllegalValueType builds its message from a
 * prefix, the type name, a middle, the key and a closing character (bundleOf's "Illegal value type
 * ... for key \"...\"") and throws IllegalArgumentException. An instance (made with a kind) is
 * the lambda that places a spacedBy group by an alignment, as SpacingAlignment is: nothing is
 * measured in the stand-in UI, so its offset is 0.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CommonOps implements ah0 {
    public final int kind;

    public CommonOps(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object size, Object layoutDirection) {
        return 0;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwBadArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalValueType(String prefix, String typeName, String middle, String key, int closing) {
        throw new IllegalArgumentException(prefix + typeName + middle + key + (char) closing);
    }
}
