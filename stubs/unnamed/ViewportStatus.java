/*
 * Stands in for (part of) Compose UI: the status a ViewportState carries. It holds nothing.
 */
package unnamed;

public class ViewportStatus {
}
