/*
 * Stands in for the Compose runtime's DisposableEffectScope: the object a DisposableEffect hands
 * its effect (UiComposer's remembered effect is one). ShowDialogCallback receives it; it carries
 * nothing.
 */
package unnamed;

public class DialogRequest {
}
