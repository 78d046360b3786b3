/*
 * Fills a JSON array with the given strings, in order (the alpn list of a TLS block). kind is the
 * number the call site picked (1, 2 or 4); the body is the same for each.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class StringListLambda implements Function1 {
    public final int kind;
    public final List values;

    public StringListLambda(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object invoke(Object builder) {
        for (Object value : this.values) {
            JsonElementBuildersKt.add((JsonArrayBuilder) builder, (String) value);
        }
        return Unit.INSTANCE;
    }
}
