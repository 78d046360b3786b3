/*
 * Stands in for a Compose UI modifier node interface under another name (a layout modifier node
 * that also reads composition locals): e as in ov0.
 */
package unnamed;

public interface LocalValueReader extends ov0 {
}
