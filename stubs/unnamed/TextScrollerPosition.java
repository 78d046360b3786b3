/*
 * Stands in for Compose foundation's TextFieldScrollerPosition: the scroll state of a
 * single-field text scroller. Nothing is measured here, so it carries nothing; layout modifiers
 * compare it by reference.
 */
package unnamed;

public class TextScrollerPosition {
}
