/*
 * An outlined step under a minified name: f joins a message prefix, a text and a closing character.
 */
package unnamed;

public final class vh1 {
    public static String f(char end, String prefix, String text) {
        return prefix + text + end;
    }
}
