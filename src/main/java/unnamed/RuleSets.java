/*
 * Builds one entry of a sing-box route "rule_set" array for a geo rule set under the given tag:
 * a local binary entry pointing at the downloaded .srs file when it is there, else a remote
 * binary entry that loads it from its url.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class RuleSets {
    private RuleSets() {
    }

    public static JsonObject entry(RuleSetSource source, String tag) {
        LinkedHashMap<String, JsonElement> entry = new LinkedHashMap<>();
        File file = source.file();
        entry.put("tag", JsonElementKt.JsonPrimitive(tag));
        entry.put("format", JsonElementKt.JsonPrimitive("binary"));
        if (file.isFile()) {
            entry.put("type", JsonElementKt.JsonPrimitive("local"));
            entry.put("path", JsonElementKt.JsonPrimitive(file.getAbsolutePath()));
        } else {
            entry.put("type", JsonElementKt.JsonPrimitive("remote"));
            entry.put("url", JsonElementKt.JsonPrimitive(source.url));
        }
        return new JsonObject(entry);
    }
}
