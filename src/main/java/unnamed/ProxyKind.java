/*
 * The feeds a GroupRepository's command client asks the proxy core for. ProxyRepositoryCoroutine 3
 * turns each into libbox's command number: Status 1, Groups 2, Log 0, ClashMode 3, Connections 4,
 * Outbounds 5.
 */
package unnamed;

public enum ProxyKind {
    Status,
    Groups,
    Log,
    ClashMode,
    Connections,
    Outbounds
}
