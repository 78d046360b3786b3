/*
 * A JSON array being built (kotlinx's JsonArrayBuilder, R8 name zs0): elements holds the elements
 * added so far, in order. The same builder is named ConfigBuilder and zs0 in other files; those are
 * thin subtypes, and the helpers that create an array builder create a zs0, so it passes as each of
 * them.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayBuilder {
    public final ArrayList elements = new ArrayList<>();
}
