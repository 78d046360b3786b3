/*
 * Stands in for Compose foundation's MutableInteractionSource under a minified name: the source a
 * clickable reports presses to. The stand-in reports none, so it has no members.
 */
package unnamed;

public class k91 {
}
