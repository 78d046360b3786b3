/*
 * Stands in for Compose runtime's MutableVector as Pools hands it out: an array of elements.
 */
package unnamed;

public final class ElementArray {
    public Element[] content;

    public ElementArray(Element[] content) {
        this.content = content;
    }
}
