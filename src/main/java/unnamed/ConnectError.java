/*
 * What went wrong with a GroupRepository's command client, as its listener is told.
 */
package unnamed;

public enum ConnectError {
    ConnectFailed
}
