/*
 * A position in a YAML document (kaml's Location): line and column, both counted from 1.
 */
package unnamed;

public final class SourceLocation {
    public final int line;
    public final int column;

    public SourceLocation(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceLocation && this.line == ((SourceLocation) other).line
                && this.column == ((SourceLocation) other).column;
    }

    @Override
    public int hashCode() {
        return this.line * 31 + this.column;
    }

    @Override
    public String toString() {
        return "Location(line=" + this.line + ", column=" + this.column + ")";
    }
}
