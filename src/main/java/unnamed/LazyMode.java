/*
 * The lazy-value mode under its short name: PUBLICATION lets concurrent first reads each run the
 * initializer and keeps the first result.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
