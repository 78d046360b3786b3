/*
 * A comment token of the YAML scanner (snakeyaml-engine's CommentToken), held by the parser until
 * its event is produced.
 */
package unnamed;

public final class CommentToken {
}
