/*
 * Stands in for Compose UI's CanvasDrawScope under a minified name: f is its draw context and d
 * the packed size of the area (0 here, as nothing is drawn).
 */
package unnamed;

public class vm {
    public sc f;

    public long d() {
        return 0L;
    }
}
