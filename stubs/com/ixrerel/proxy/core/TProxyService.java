/*
 * Stands in for the native tunnel (a JNI library that forwards a TUN descriptor's traffic to a
 * local proxy), which cannot be had here. ensureLoaded loads nothing and marks the library loaded;
 * start records the config path and the tunnel descriptor and runs until stop; the traffic
 * counters, [txPackets, txBytes, rxPackets, rxBytes], stay 0 as no traffic passes, and are null
 * while the tunnel is not running. getStats and stats are the two names the app's code uses for
 * them. lock guards the loading, as the app holds it around ensureLoaded.
 */
package com.ixrerel.proxy.core;

public final class TProxyService {
    public static final Object lock = new Object();
    public static final TProxyService instance = new TProxyService();

    private static boolean loaded;
    private static boolean running;
    private static String configPath;
    private static int fd;

    private TProxyService() {
    }

    public static void ensureLoaded() {
        synchronized (lock) {
            loaded = true;
        }
    }

    public static void start(String configPath, int fd) {
        synchronized (lock) {
            TProxyService.configPath = configPath;
            TProxyService.fd = fd;
            running = true;
        }
    }

    public static void stop() {
        synchronized (lock) {
            running = false;
        }
    }

    public static boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    public static long[] getStats() {
        synchronized (lock) {
            return running ? new long[4] : null;
        }
    }

    public static long[] stats() {
        return getStats();
    }
}
