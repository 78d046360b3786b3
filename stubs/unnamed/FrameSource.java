/*
 * Stands in for the Compose runtime's OperationErrorContext as a change operation receives it:
 * where trace frames for an error would come from. It carries nothing.
 */
package unnamed;

public final class FrameSource {
}
