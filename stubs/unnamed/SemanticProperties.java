/*
 * Stands in for Compose UI's SemanticsProperties: the keys of the semantics properties the
 * accessibility helpers read (each key is its own object, named for reading).
 */
package unnamed;

public final class SemanticProperties {
    private SemanticProperties() {
    }

    public static final Object exclusionMarker = "ExcludeFromMerge";
    public static final Object toggleState = "ToggleableState";
    public static final Object role = "Role";
    public static final Object selected = "Selected";
    public static final Object stateDescription = "StateDescription";
    public static final Object progressRange = "ProgressBarRangeInfo";
    public static final Object editableText = "EditableText";
    public static final Object contentDescription = "ContentDescription";
    public static final Object text = "Text";
}
