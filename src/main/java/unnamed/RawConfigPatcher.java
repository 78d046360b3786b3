/*
 * The line patcher of raw mihomo YAML (YamlListHelper) under the names the raw-config path calls:
 * setTopLevelKey is setYamlValue and firstEntryName is findNestedName. json is the format the
 * patched sing-box config is written with: pretty-printed with an indent of 2, like the xray one.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class RawConfigPatcher {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setPrettyPrint(true);
        builder.setPrettyPrintIndent("  ");
        return Unit.INSTANCE;
    });

    private RawConfigPatcher() {
    }

    public static void setTopLevelKey(ArrayList lines, String key, String value) {
        YamlListHelper.setYamlValue(lines, key, value);
    }

    public static String firstEntryName(String section, ArrayList lines) {
        return YamlListHelper.findNestedName(section, lines);
    }
}
