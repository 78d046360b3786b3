/*
 * The JSON lexer's table of token classes by character code (kotlinx's CharMappings.CHAR_TO_TOKEN,
 * characters below '~').
 */
package unnamed;

import kotlinx.serialization.json.internal.CharMappings;

public final class JsonCharTable {
    public static final byte[] tokenClasses = CharMappings.CHAR_TO_TOKEN;
}
