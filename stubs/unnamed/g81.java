/*
 * Stands in for Material 3's motion scheme key tokens under a minified name; DefaultEffects is the
 * one the pull-refresh indicator asks for, FastEffects and FastSpatial the text field's indicator
 * colour and thickness.
 */
package unnamed;

public enum g81 {
    DefaultEffects,
    FastEffects,
    FastSpatial
}
