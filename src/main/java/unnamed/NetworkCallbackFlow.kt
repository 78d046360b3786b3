/*
 * A request for default-network reports: callback is told the device's default network (null
 * when there is none) each time it changes, on behalf of owner. An owner holds at most one such
 * request at a time with NetworkCoroutines.monitor.
 */
package unnamed

class NetworkCallbackFlow(@JvmField val owner: Any, @JvmField val callback: ValueTransform)
