/*
 * The platform the HTTP client runs on. stackTraceForCloseable gives the stack trace a call keeps
 * to report a response body that is never closed; that report is off here, so it gives null.
 */
package unnamed;

public final class HttpPlatform {
    public static final HttpPlatform current = new HttpPlatform();

    public Object stackTraceForCloseable() {
        return null;
    }
}
