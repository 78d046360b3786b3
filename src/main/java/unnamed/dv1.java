/*
 * The minified name of ResultFailure, a failed outcome kept as a value (a file read that threw).
 */
package unnamed;

public final class dv1 extends ResultFailure {
    public dv1(Throwable exception) {
        super(exception);
    }
}
