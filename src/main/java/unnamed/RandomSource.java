/*
 * The default random source (kotlin.random.Random.Default) as RandomSource.DEFAULT.
 */
package unnamed;

public final class RandomSource {
    public static final PlatformRandom DEFAULT = new PlatformRandom();
}
