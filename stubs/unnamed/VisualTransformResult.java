/*
 * Stands in for Compose UI's TransformedText: a text field's text after its visual
 * transformation. Nothing is measured here, so it carries nothing.
 */
package unnamed;

public class VisualTransformResult {
}
