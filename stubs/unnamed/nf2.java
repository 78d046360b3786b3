/*
 * Stands in for Compose UI's ColorProducer under a minified name: it gives the colour a property
 * (xw0) holds when drawing; nothing is drawn here.
 */
package unnamed;

public final class nf2 {
    public final xw0 property;

    public nf2(xw0 property) {
        this.property = property;
    }
}
