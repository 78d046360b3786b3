/*
 * Stands in for a minified factory of delete commands that a prepared selection turns into edit
 * commands (bg2.a); kind is the key command's ordinal.
 */
package unnamed;

public final class xy1 {
    public final int kind;

    public xy1(int kind) {
        this.kind = kind;
    }
}
