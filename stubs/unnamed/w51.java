/*
 * Stands in for Compose UI's MeasureScope under a minified name.
 */
package unnamed;

public interface w51 extends ir0 {
}
