/*
 * Stands in for the block a graphics layer records (a function of its draw scope); a function of
 * one argument.
 */
package unnamed;

public interface DrawBlock extends wg0 {
}
