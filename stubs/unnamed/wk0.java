/*
 * Stands in for part of Compose UI under a minified name: X is shadow(elevation, shape, ambient
 * colour, spot colour) with a Kotlin default mask, which only keeps its values on the node, as
 * nothing is drawn; J is the sp of a font size (see TextUnits); k the bounds of a coordinator.
 * The Room part: V reads the rows of a foreign-key list, W the columns of an index.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public final class wk0 {
    private wk0() {
    }

    /** Rect(offset, size): both packed as two floats, x (width) in the upper 32 bits. */
    public static rt1 b(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new rt1(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }

    public static long J(int value) {
        return TextUnits.sp(value);
    }

    public static q71 X(q71 modifier, float elevation, fl0 shape, long ambientColor, long spotColor, int mask) {
        return NoopElement.append(modifier, "shadow", Arrays.asList(elevation, shape, ambientColor, spotColor));
    }

    /** The bounds of a coordinator in the window; nothing is laid out here, so they are empty. */
    public static rt1 k(ic1 coordinator, boolean clip) {
        return rt1.e;
    }

    /** Reads all rows of a PRAGMA foreign_key_list statement as (id, from, to) entries. */
    public static List<ForeignKeyRow> V(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
        int fromIndex = SQLiteStatementUtil.getColumnIndex(statement, "from");
        int toIndex = SQLiteStatementUtil.getColumnIndex(statement, "to");
        List<ForeignKeyRow> rows = new ArrayList<>();
        while (statement.step()) {
            rows.add(new ForeignKeyRow((int) statement.getLong(idIndex), statement.getText(fromIndex), statement.getText(toIndex)));
        }
        return rows;
    }

    /** Reads the key columns of an index in order, or null when the index cannot be read. */
    public static TableIndex W(SQLiteConnection connection, String name, boolean unique) {
        try (SQLiteStatement statement = connection.prepare("SELECT seqno, cid, name FROM pragma_index_xinfo(?)")) {
            statement.bindText(1, name);
            int seqIndex = SQLiteStatementUtil.getColumnIndex(statement, "seqno");
            int cidIndex = SQLiteStatementUtil.getColumnIndex(statement, "cid");
            int nameIndex = SQLiteStatementUtil.getColumnIndex(statement, "name");
            if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (statement.step()) {
                if (statement.getLong(cidIndex) >= 0) {
                    columns.put((int) statement.getLong(seqIndex), statement.getText(nameIndex));
                }
            }
            return new TableIndex(name, unique, new ArrayList<>(columns.values()));
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
