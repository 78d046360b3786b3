/*
 * Stands in for the proxy core library's (libbox) platform interface, through which the core asks
 * the app for platform services; the app's services implement it. Of it only sendNotification is
 * implemented by the app; the stand-in service calls nothing on it.
 */
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void sendNotification(Notification notification) throws Exception;
}
