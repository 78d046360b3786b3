/*
 * Patterns of the YAML 1.2 core schema by which the scalar resolver recognises a plain scalar's
 * type: booleans, integers, floats, null and the merge key.
 */
package unnamed;

import kotlin.text.Regex;

public final class TokenReaders {
    public static final Regex BOOLEAN = new Regex("^(?:true|True|TRUE|false|False|FALSE)$");
    public static final Regex INTEGER = new Regex("^(?:[-+]?[0-9]+|0o[0-7]+|0x[0-9a-fA-F]+)$");
    public static final Regex DECIMAL = new Regex(
            "^(?:[-+]?(?:\\.[0-9]+|[0-9]+(?:\\.[0-9]*)?)(?:[eE][-+]?[0-9]+)?|[-+]?\\.(?:inf|Inf|INF)|\\.(?:nan|NaN|NAN))$");
    public static final Regex NULL_VALUE = new Regex("^(?:~|null|Null|NULL)$");
    public static final Regex ANGLE = new Regex("^(?:<<)$");
}
