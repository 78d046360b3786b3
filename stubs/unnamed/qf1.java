/*
 * Stands in for Compose foundation's padding and clip helpers under a minified name: C is
 * padding(horizontal, vertical), E padding(start, top, end, bottom), F the same with a Kotlin
 * default mask, q clip(shape). In the same merged class, a builds a cancellation exception.
 */
package unnamed;

public final class qf1 {
    private qf1() {
    }

    /** CancellationException(message, cause), as kotlinx.coroutines builds it. */
    public static java.util.concurrent.CancellationException a(String message, Throwable cause) {
        java.util.concurrent.CancellationException exception = new java.util.concurrent.CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    public static q71 C(q71 modifier, float horizontal, float vertical) {
        return PaddingElement.append(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static q71 E(q71 modifier, float start, float top, float end, float bottom) {
        return PaddingElement.append(modifier, start, top, end, bottom, 0);
    }

    public static q71 F(q71 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.append(modifier, start, top, end, bottom, mask);
    }

    public static q71 q(q71 modifier, fl0 shape) {
        return NoopElement.append(modifier, "clip", shape);
    }
}
