/*
 * Stands in for the Compose runtime's CompositionContext as stored in a view's tag
 * (R.id.androidx_compose_ui_view_composition_context); ViewCompositionUtils only reads it back.
 */
package unnamed;

public class ParentContext {
}
