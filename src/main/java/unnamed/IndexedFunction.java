/*
 * One-argument functions of SubscriptionRepository, chosen by kind: 11 trims a line (white space
 * at both ends), 12 tells whether a line is not empty (so blank lines drop out after trimming),
 * and 13 configures the JSON format of subscriptions.json: unknown keys are ignored, so a file
 * written by another version still loads, and default values are written, so the file holds every
 * field. Kind 13 returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11:
                return StringsKt.trim((CharSequence) value).toString();
            case 12:
                return ((CharSequence) value).length() > 0;
            default:
                JsonBuilder settings = (JsonBuilder) value;
                settings.setIgnoreUnknownKeys(true);
                settings.setEncodeDefaults(true);
                return Unit.INSTANCE;
        }
    }
}
