/*
 * Stands in for Compose UI's ResolvedTextDirection: the direction of a bidi run.
 */
package unnamed;

public enum BidiDirection {
    Ltr,
    Rtl
}
