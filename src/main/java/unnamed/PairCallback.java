/*
 * Receives two strings at once, such as the two fields of an edit dialog (MultiTask's default
 * branch).
 */
package unnamed;

public interface PairCallback {
    void accept(String first, String second);
}
