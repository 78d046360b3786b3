/*
 * Map key that identifies a list element by its index together with a source location.
 */
package unnamed;

public final class ListEntry extends MapKey {
    public final int index;
    public final SourceLocation location;

    public ListEntry(int index, SourceLocation location) {
        super(location);
        this.index = index;
        this.location = location;
    }

    @Override
    public final SourceLocation location() {
        return this.location;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        // Two entries are equal only when both index and location are equal; any object that is
        // not a ListEntry is never equal.
        boolean result = true;
        if (this == object) {
            return result;
        } else if (object instanceof ListEntry) {
            ListEntry other = (ListEntry) object;
            if (!(this.index == other.index)) {
                return false;
            }
            if (!this.location.equals(other.location)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the index to the location hash, so index 2 adds 62; equal entries always
        // produce the same hash.
        return this.location.hashCode() + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        return "ListEntry(index=" + this.index + ", location=" + this.location + ")";
    }
}
