/*
 * The type of the Dispatchers object l50.a. The dispatchers themselves are d20.g (IO) and u41.a
 * (Main); nothing is called on this object.
 */
package unnamed;

public final class v20 {
}
