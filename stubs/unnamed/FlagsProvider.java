/*
 * Stands in for the Compose UI interface of the three flag queries a BaseModifierElement answers.
 */
package unnamed;

public interface FlagsProvider {
    boolean isAlwaysValid();

    boolean isAnimated();

    FlagsProvider toSelf();
}
