/*
 * JSON builder steps under their minified names (see JsonHelpers): C fills and puts an array, z
 * puts a string, A a boolean, e appends a string to an array builder. p finds the saved-state
 * registry owner set on a view or an ancestor (the androidx view-tree lookup), null when none. j
 * finds a result column of a SQLite statement by name.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public final class rm0 {
    public static JsonElement C(ObjectBuilder builder, String key, Function1 fill) {
        return JsonHelpers.putArray(builder, key, fill);
    }

    public static JsonElement z(ObjectBuilder builder, String key, String value) {
        return JsonHelpers.putString(builder, key, value);
    }

    public static JsonElement A(ObjectBuilder builder, String key, Boolean value) {
        return JsonHelpers.putBoolean(builder, key, value);
    }

    public static boolean e(ArrayBuilder builder, String value) {
        return JsonHelpers.addString(builder, value);
    }

    public static Object p(View view) {
        return ViewTreeTags.find(view, "view_tree_saved_state_registry_owner");
    }

    /** The index of a column of a statement's result by name (also in backquotes), or -1. */
    public static int j(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String columnName = statement.getColumnName(i);
            if (name.equals(columnName) || ("`" + name + "`").equals(columnName)) {
                return i;
            }
        }
        return -1;
    }
}
