/*
 * Stands in for (part of) Compose animation: the animation a size animation runs (AnimData pairs
 * it with its start size and compares it by reference).
 */
package unnamed;

public class AnimSpec {
}
