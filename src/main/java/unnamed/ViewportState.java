/*
 * Mutable state holder that carries one public ViewportStatus field.
 */
package unnamed;

public final class ViewportState extends BaseState {
  public ViewportStatus state;
}
