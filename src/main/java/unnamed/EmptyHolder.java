/*
 * Holder subtype whose shared EMPTY instance wraps a fresh, unique Object.
 */
package unnamed;

public final class EmptyHolder extends ValueHolder {
	public static final EmptyHolder EMPTY = new EmptyHolder(new Object());
    
    public EmptyHolder(Object obj) {
		super(obj);
	}
}
