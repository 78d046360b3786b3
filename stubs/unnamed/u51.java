/*
 * Stands in for Compose UI's MeasurePolicy under a minified name: the rule a layout node measures
 * and places its children by. Nothing is measured, so a policy is a value kept on the node (box:
 * LayoutPolicy, row: RowPolicy, column: ColumnPolicy).
 */
package unnamed;

public interface u51 {
}
