/*
 * Stands in for Compose UI's semantics id counter under a minified name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class r12 {
    public static final AtomicInteger a = new AtomicInteger(0);

    private r12() {
    }
}
