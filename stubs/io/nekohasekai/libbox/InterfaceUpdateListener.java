/*
 * Stands in for the proxy core library's (libbox) listener for the device's default network
 * interface, which the app tells the interface name and index ("" and -1 when there is none).
 */
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
