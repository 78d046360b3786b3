/*
 * An object whose change a FlagOnMatchCallback waits for; matched by reference.
 */
package unnamed;

public class ChangeTarget {
}
