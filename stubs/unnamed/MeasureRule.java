/*
 * Stands in for Compose UI's MeasurePolicy under a descriptive name (a u51).
 */
package unnamed;

public interface MeasureRule extends u51 {
}
