/*
 * Stands in for the Compose runtime's ProvidableCompositionLocal under its minified name; a is
 * provides.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class r80 extends LocalKey {
    public r80(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public final ProvidedLocal a(Object value) {
        return provides(value);
    }
}
