/*
 * Stands in for the value Compose UI's dialog hands its back-press/outside-click handler
 * (ShowDialogCallback kind 1 then calls onDismissRequest); it carries nothing.
 */
package unnamed;

public class DialogResult {
}
