/*
 * Stands in for Compose UI's MeasureResult under a minified name (MeasureResult ⊑ v51).
 */
package unnamed;

public interface v51 {
}
