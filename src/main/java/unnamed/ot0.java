/*
 * The minified kotlin.Lazy: a value computed on its first read (see sc2, LazyFactory.create).
 */
package unnamed;

import kotlin.Lazy;

public interface ot0 extends Lazy {
}
