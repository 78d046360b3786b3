/*
 * Patterns the scalar resolver tries for any first character: FALLBACK matches the empty scalar
 * (a null), DOLLAR an environment variable reference such as ${NAME:-default}.
 */
package unnamed;

import kotlin.text.Regex;

public final class DefaultReaders {
    public static final Regex FALLBACK = new Regex("^$");
    public static final Regex DOLLAR = new Regex("^\\$\\{\\s*(?:(\\w+)(?:(:?[-?])(\\w+)?)?)\\s*\\}$");
}
