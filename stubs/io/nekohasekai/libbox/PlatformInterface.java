/*
 * Stands in for the proxy core library's (libbox) platform interface, through which the core asks
 * the app for platform services; the app's services implement it. The stand-in service asks for a
 * tunnel for a tun inbound (openTun gives its descriptor, or -1 when the app gives none and the
 * core runs as a plain proxy), watches the default network interface while it runs (the monitor
 * calls) and resolves names for a "local" DNS server through localDNSTransport; sendNotification
 * posts a notice of the core.
 */
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void sendNotification(Notification notification) throws Exception;

    int openTun(TunOptions options) throws Exception;

    LocalDNSTransport localDNSTransport();

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;
}
