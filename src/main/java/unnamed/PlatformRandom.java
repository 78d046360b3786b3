/*
 * Kotlin's default random source on the JVM: getImpl is the java.util.Random behind it, the
 * calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformRandom {
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
