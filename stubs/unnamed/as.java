/*
 * Stands in for the androidx ComponentActivity the app's MainActivity extends. h registers an
 * activity-result callback for a contract (e2) and returns its launcher (sc). sharedFlag and
 * defaultCode are the stability fields the code reads through MainActivity.
 */
package unnamed;

public class as extends zr {
    public static int sharedFlag;
    public static int defaultCode;

    public final sc h(wg0 callback, e2 contract) {
        return new sc(callback, contract);
    }
}
