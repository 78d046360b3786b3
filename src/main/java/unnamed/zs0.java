/*
 * The JSON array builder under its minified name (see ArrayBuilder); a is its element list, the
 * same list as elements.
 */
package unnamed;

import java.util.ArrayList;

public final class zs0 extends ConfigBuilder {
    public final ArrayList a = this.elements;
}
