/*
 * Stands in for Compose UI's ScrollCaptureCandidate under a minified name: the node, its depth,
 * its bounds in the window and its coordinator.
 */
package unnamed;

public final class ry1 {
    public final u12 a;
    public final int b;
    public final rq0 c;
    public final ic1 d;

    public ry1(u12 a, int b, rq0 c, ic1 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
