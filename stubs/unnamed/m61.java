/*
 * Stands in for a minified Compose runtime object that ComposeSupport keeps in its volatile
 * sharedState field. Nothing in the code reads a member of it.
 */
package unnamed;

public final class m61 {
}
