/*
 * Stands in for Compose UI's SpanStyle under a minified name: a the foreground, m the decoration,
 * n the shadow and p the draw style (null when not set).
 */
package unnamed;

public final class n82 {
    public zg2 a = yg2.a;
    public if2 m;
    public y32 n;
    public f80 p;
}
