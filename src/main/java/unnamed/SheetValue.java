/*
 * A resting position of a bottom sheet (a library internal, MultiTask 9).
 */
package unnamed;

public enum SheetValue {
    Expanded
}
