/*
 * Stands in for the minified one-argument callback that receives each scroll capture candidate.
 */
package unnamed;

public interface py1 extends wg0 {
}
