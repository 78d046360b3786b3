/*
 * Stands in for part of the Compose runtime: the global snapshot write observers, a list of
 * one-argument functions called with each written state object while lock is held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List observers = new ArrayList<>();

    private ObserverRegistry() {
    }
}
