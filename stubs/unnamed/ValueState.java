/*
 * Stands in for the Compose runtime's State (a value read through getValue) under the name some
 * files use; it adds nothing to f92.
 */
package unnamed;

public interface ValueState extends f92 {
}
