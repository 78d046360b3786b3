/*
 * Stands in for Compose UI's IntrinsicMeasureScope under a minified name: t tells whether the
 * measure pass is a lookahead pass.
 */
package unnamed;

public interface ir0 {
    boolean t();
}
