/*
 * Stands in for Kotlin's KProperty under a minified name, the element type of the delegated
 * property tables (a22.a). It has no members here.
 */
package unnamed;

public interface gu0 {
}
