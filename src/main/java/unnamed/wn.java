/*
 * The minified kotlin.text.Charsets: a is UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class wn {
    public static final Charset a = Charsets.UTF_8;
}
