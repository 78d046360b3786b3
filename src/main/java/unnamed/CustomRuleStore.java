/*
 * The user's custom routing rules (domain to direct, proxy group or node), kept as a JSON list in
 * custom_rules.json in the app's files dir and read once, when the class is first used. A missing
 * or unreadable file gives an empty list. The config builders take the enabled rules from here.
 */
package unnamed;

import android.util.Log;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.data.model.CustomRouteRule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class CustomRuleStore {
    public static final List<CustomRouteRule> rules = load();

    private CustomRuleStore() {
    }

    private static List<CustomRouteRule> load() {
        List<CustomRouteRule> list = new ArrayList<>();
        if (InterstellarApplication.instance == null) {
            return list;
        }
        File file = new File(InterstellarApplication.instance.getFilesDir(), "custom_rules.json");
        if (!file.isFile()) {
            return list;
        }
        try {
            String text = FilesKt.readText(file, Charsets.UTF_8);
            list.addAll((List<CustomRouteRule>) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(CustomRouteRule.$serializer.INSTANCE), text));
        } catch (Exception e) {
            Log.w("CustomRuleStore", "cannot read " + file, e);
        }
        return list;
    }
}
