/*
 * The platform the HTTP client runs on. g gives the stack trace a call keeps to report a response
 * body that is never closed; that report is off here, so g gives null.
 */
package unnamed;

public final class pm1 {
    public static final pm1 a = new pm1();

    public Object g() {
        return null;
    }
}
