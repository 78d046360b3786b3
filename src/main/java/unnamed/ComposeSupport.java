package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.net.NetworkRequest;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.room.util.SQLiteStatementUtil;
import com.ixrerel.proxy.R;

import java.lang.reflect.Method;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;
import okhttp3.internal.Util;
import okio.Buffer;

public abstract class ComposeSupport {

    public static boolean enabledFlag;
    /**
     * Declared volatile, so a write made on one thread is seen by reads on any other thread
     * without extra locking.
     */
    public static volatile m61 sharedState;
    public static Method reflectedMethod;

    /**
     * Lazily attaches one vo1 per view under the pooling_container_listener_holder_tag id, so
     * repeated calls on the same view return the same instance until that tag is overwritten.
     */
    public static final vo1 getPoolingContainerListenerHolder(final View view) {
        vo1 poolingContainerListenerHolder = (vo1) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListenerHolder == null) {
            poolingContainerListenerHolder = new vo1();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder);
        }
        return poolingContainerListenerHolder;
    }

    /**
     * Runs the function stored under o12.a in the node's configuration against a fresh list, and
     * returns the list's first element only when the function reports true. A missing entry, a
     * null function or a false result all give null. A true result that leaves the list empty
     * makes get(0) throw IndexOutOfBoundsException, so the function must add at least one item
     * whenever it returns true.
     */
    public static final lh2 findFirstListResult(p12 it) {
        ArrayList result = new ArrayList<>();
        c22 changeEvent = o12.a;
        Object holder = it.e.g(changeEvent);
        w0 holderOrNull = (w0) (holder == null ? null : holder);
        if (holderOrNull != null) {
            wg0 function1 = (wg0) holderOrNull.b;
            if (function1 != null && (Boolean) function1.h(result)) {
                return (lh2) result.get(0);
            }
        }
        return null;
    }

    /**
     * Takes the five bits that start at shift. For 864 (binary 1101100000) and shift 5, 864 >> 5
     * is 27, and 27 & 31 stays 27. The mask keeps the result within 0..31 even for a negative
     * input, whose arithmetic shift fills the top bits with ones.
     */
    public static final int extractBits(int $this$extractBits, int shift) {
        return ($this$extractBits >> shift) & 31;
    }

    /**
     * Returns a new array two slots longer, with a at index i and b at i + 1. The first copyInto
     * receives the span 0..i, and the second destination offset i + 2 with the source span from i to
     * the old end; the pair is written after both calls.
     */
    public static final Object[] insertTwo(Object[] $this$insertTwo, int i, Object a, Object b) {
        Object[] objArr = new Object[$this$insertTwo.length + 2];
        ArraysKt.copyInto($this$insertTwo, objArr, 0, 0, i);
        ArraysKt.copyInto($this$insertTwo, objArr, i + 2, i, $this$insertTwo.length);
        objArr[i] = a;
        objArr[i + 1] = b;
        return objArr;
    }

    public static final void disposeOwner(ov0 layoutModifier) {
        NodeOwner.requireOwner(layoutModifier).E();
    }

    /**
     * The getClass calls act as null checks and throw NullPointerException before n10.o is
     * reached. The lambda is wrapped in a zo tagged 1.
     */
    public static final q71 withLayoutAction(q71 $this$withLayoutAction, Function0 function0) {
        $this$withLayoutAction.getClass();
        function0.getClass();
        return n10.o($this$withLayoutAction, new zo(1, function0));
    }

    /**
     * Returns true when the chosen value is zero or negative. With r() true the value is -delta,
     * so delta 5 gives -5 and true, while delta -5 gives 5 and false. Otherwise delta is not read
     * and the main-axis offset decides, so an offset of 12 gives false.
     */
    public static final boolean isAtScrollEnd(u20 $this$isAtScrollEnd, float delta) {
        $this$isAtScrollEnd.m().getClass();
        return (($this$isAtScrollEnd.r() ? -delta : getMainAxisOffset($this$isAtScrollEnd)) > 0.0F ? 1 : 0) == 0;
    }

    /**
     * Reads the Context from the composition local AndroidCompositionLocals_androidKt.b and passes
     * it with the string to xk0.A, so this must be called during composition.
     */
    public static final String localizeString(String $this$localizeString, sh0 $composer) {
        $this$localizeString.getClass();
        return xk0.A((Context) $composer.j(AndroidCompositionLocals_androidKt.b), $this$localizeString);
    }

    /**
     * Maps by ordinal, so the result depends on RuleAction's declaration order: 0 gives
     * rule_action_direct, 1 rule_action_proxy and 2 rule_action_node. Reordering or inserting
     * constants changes the labels silently. Any ordinal from 3 up throws
     * NoWhenBranchMatchedException.
     */
    public static final String ruleActionLabel(RouteAction $this$ruleActionLabel, sh0 $composer) {
        $this$ruleActionLabel.getClass();
        int ordinal = $this$ruleActionLabel.ordinal();
        int resId;
        if (ordinal == 0) {
            resId = R.string.rule_action_direct;
        } else if (ordinal == 1) {
            resId = R.string.rule_action_proxy;
        } else if (ordinal == 2) {
            resId = R.string.rule_action_node;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return fm0.B(resId, $composer);
    }

    /**
     * Accepts only an object root that holds a primitive under key; arrays, objects and missing
     * keys give null. A value that getLongOrNull reads as a long inside int range is narrowed
     * directly, so 42 returns 42. A value outside that range, such as 3000000000, or one that
     * getLongOrNull does not read as a long, falls through, and its raw content goes to
     * toIntOrNull, whose result is returned.
     */
    public static final Integer getJsonInt(String key, JsonElement root) {
        JsonObject obj = root instanceof JsonObject ? (JsonObject) root : null;
        JsonElement b;
        if (obj != null && (b = obj.get(key)) != null) {
            JsonPrimitive b2 = b instanceof JsonPrimitive ? (JsonPrimitive) b : null;
            if (b2 != null) {
                Long longOrNull = null;
                // JsonDecodingException from the long parse is swallowed on purpose, so the text route
                // below still gets a chance.
                try {
                    longOrNull = JsonElementKt.getLongOrNull(b2);
                } catch (JsonDecodingException numberFormatFailure) {
                }
                if (longOrNull != null) {
                    long num = longOrNull;
                    if (-2147483648L <= num && num <= 2147483647L) {
                        return (int) num;
                    }
                }
                String a = b2.getContent();
                return StringsKt.toIntOrNull(a);
            }
        }
        return null;
    }

    /**
     * Returns the child only if it is itself an object. A missing key, a non-object root or a
     * value of any other kind gives null.
     */
    public static final JsonObject getJsonObject(String key, JsonElement root) {
        JsonObject obj = root instanceof JsonObject ? (JsonObject) root : null;
        JsonElement value = obj == null ? null : obj.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public static TableInfo readTableInfo(SQLiteConnection connection, final String tableName) {
        connection.getClass();

        SQLiteStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // When the first step() yields no row the table has no columns, and the empty map
            // y90.e is used instead of building one.
            if (!columnStatement.step()) {
                columns = y90.e;
            } else {
                // Column positions are looked up by name once, before the loop. The do-while
                // starts on the row already reached by the step() call in the condition above, so
                // that first row is not skipped.
                int nameIndex = SQLiteStatementUtil.getColumnIndex(columnStatement, "name");
                int typeIndex = SQLiteStatementUtil.getColumnIndex(columnStatement, "type");
                int notNullIndex = SQLiteStatementUtil.getColumnIndex(columnStatement, "notnull");
                int pkIndex = SQLiteStatementUtil.getColumnIndex(columnStatement, "pk");
                int defaultValueIndex = SQLiteStatementUtil.getColumnIndex(columnStatement, "dflt_value");

                b51 builder = new b51();
                do {
                    String name = columnStatement.getText(nameIndex);
                    String type = columnStatement.getText(typeIndex);
                    // notnull is stored as an integer, and any non-zero value counts as true. In
                    // SQLite's table_info, pk is 0 for columns outside the primary key and
                    // otherwise the 1-based position of the column within it.
                    boolean notNull = columnStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnStatement.getLong(pkIndex);
                    // SQL NULL in dflt_value is kept as a Java null, so a column with no default
                    // stays distinguishable from any text default.
                    String defaultValue = columnStatement.isNull(defaultValueIndex)
                        ? null
                        : columnStatement.getText(defaultValueIndex);
                    builder.put(name, new TableColumn(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnStatement.step());
                columns = builder.b();
            }
        } catch (Throwable th) {
            // Rethrowing inside a try with a finally lets bw2.r see the original throwable, which
            // then propagates unchanged to the caller.
            try {
                throw th;
            } finally {
                bw2.r(columnStatement, th);
            }
        }
        // Reached only on success, because the catch path always rethrows and never falls through.
        bw2.r(columnStatement, null);

        SQLiteStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        g32 foreignKeys;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndex(foreignKeyStatement, "id");
            int seqIndex = SQLiteStatementUtil.getColumnIndex(foreignKeyStatement, "seq");
            int tableIndex = SQLiteStatementUtil.getColumnIndex(foreignKeyStatement, "table");
            int onDeleteIndex = SQLiteStatementUtil.getColumnIndex(foreignKeyStatement, "on_delete");
            int onUpdateIndex = SQLiteStatementUtil.getColumnIndex(foreignKeyStatement, "on_update");

            // All rows are read into result by wk0.V first, and then the statement is reset, so
            // the second pass below can match every row of a composite key while it walks the rows
            // again. The column indexes above are resolved before that first read.
            Iterable result = wk0.V(foreignKeyStatement);
            foreignKeyStatement.reset();

            g32 collector = new g32();
            // SQLite lists one row per column of each foreign key, with seq counting from 0. Only
            // seq 0 rows start a new TableForeignKey; the other rows of the same id contribute only
            // through the gathered list below.
            while (foreignKeyStatement.step()) {
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList columnNames = new ArrayList<>();
                ArrayList referenceColumnNames = new ArrayList<>();

                ArrayList orderedColumns = new ArrayList<>();
                // Gathers every pre-read entry whose id matches this key's id. For a two-column key
                // with id 0, both entries land here, and their from and to fill columnNames and
                // referenceColumnNames in the order wk0.V produced them.
                for (Object element : result) {
                    if (((ForeignKeyRow) element).id == id) {
                        orderedColumns.add(element);
                    }
                }
                int size = orderedColumns.size();
                int index = 0;
                while (index < size) {
                    Object item = orderedColumns.get(index);
                    index++;
                    ForeignKeyRow ordered = (ForeignKeyRow) item;
                    columnNames.add(ordered.from);
                    referenceColumnNames.add(ordered.to);
                }

                collector.add(new TableForeignKey(
                    foreignKeyStatement.getText(tableIndex),
                    foreignKeyStatement.getText(onDeleteIndex),
                    foreignKeyStatement.getText(onUpdateIndex),
                    columnNames,
                    referenceColumnNames
                ));
            }
            foreignKeys = sm0.m(collector);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                bw2.r(foreignKeyStatement, th);
            }
        }
        bw2.r(foreignKeyStatement, null);

        SQLiteStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        g32 indices;
        try {
            int nameIndex = SQLiteStatementUtil.getColumnIndex(indexStatement, "name");
            int originIndex = SQLiteStatementUtil.getColumnIndex(indexStatement, "origin");
            int uniqueIndex = SQLiteStatementUtil.getColumnIndex(indexStatement, "unique");
            // If any expected column is absent, the index list is reported as null rather than
            // empty, which sets an unreadable list apart from a table that has no indexes.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                g32 collector = new g32();
            scan:
                {
                    while (indexStatement.step()) {
                        // SQLite marks indexes made by CREATE INDEX with origin c, while u and pk
                        // mark those created for UNIQUE and PRIMARY KEY constraints. Only
                        // explicitly created indexes are read.
                        if (!"c".equals(indexStatement.getText(originIndex))) {
                            continue;
                        }
                        // The unique column is compared with exactly 1, so any other value counts
                        // as non-unique. wk0.W is given the open connection to read that index's
                        // own details.
                        TableIndex info = wk0.W(connection, indexStatement.getText(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                        if (info == null) {
                            // One unreadable index drops the whole index list
                            indices = null;
                            break scan;
                        }
                        collector.add(info);
                    }
                    indices = sm0.m(collector);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                bw2.r(indexStatement, th);
            }
        }
        bw2.r(indexStatement, null);

        // columns is never null at this point, while indices may be null because of the two checks
        // above.
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * The ro0 is created on the first composition and then read back from the composer's slot.
     * instance.a(0, $composer) runs on every composition, including the first.
     */
    public static final ro0 rememberInstance(String label, sh0 $composer, int $changed) {
        Object rememberedValue = $composer.P();
        if (rememberedValue == kt.a) {
            rememberedValue = new ro0();
            $composer.k0(rememberedValue);
        }
        ro0 instance = (ro0) rememberedValue;
        instance.a(0, $composer);
        return instance;
    }

    /**
     * The keys are copied first, so later writes to the caller's array cannot change what
     * rememberWithKeys compares. or0.f is the saver, and 3456 is the fixed flag value passed on.
     */
    public static final Object rememberFromArray(Object[] keys, Function0 calculation, sh0 $composer) {
        return rememberWithKeys(Arrays.copyOf(keys, keys.length), or0.f, calculation, $composer, 3456);
    }

    /**
     * The storage key is the composer's T value written in base 36, so 1295 becomes zz. On the
     * first composition, an entry that the gx1 registry holds under that key is restored through
     * saver.b; without one, init supplies the value. Later compositions reuse the stored dx1 only
     * while inputs still equal its i array. Whenever any of holder, saver, registry, key, value or
     * inputs changes, a k00 built from them goes to n51.k.
     */
    public static final Object rememberWithKeys(Object[] inputs, vx1 saver, Function0 init, sh0 $composer, int $changed) {
        long compoundKey = $composer.T;
        n10.m(36);
        String key = Long.toString(compoundKey, 36);
        key.getClass();
        saver.getClass();
        gx1 registry = (gx1) $composer.j(ix1.a);
        Object rememberedValue = $composer.P();
        Object value = null;
        me empty = kt.a;
        if (rememberedValue == empty) {
            Object fromRegistry;
            Object restored;
            if (registry != null && (fromRegistry = registry.f(key)) != null) {
                restored = saver.b(fromRegistry);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.invoke() : restored;
            dx1 created = new dx1(saver, registry, key, initial, inputs);
            $composer.k0(created);
            rememberedValue = created;
        }
        dx1 holder = (dx1) rememberedValue;
        // Arrays.equals compares element by element with equals, so a fresh array holding equal
        // keys still reuses the stored value.
        if (Arrays.equals(inputs, holder.i)) {
            value = holder.h;
        }
        // init runs again whenever the inputs differ from the stored ones or the stored value is
        // null.
        if (value == null) {
            value = init.invoke();
        }
        // Bitwise | is used instead of ||, so every $composer call in the chain runs on each pass,
        // whatever the earlier results.
        boolean invalid = $composer.h(holder)
            | ((($changed & 0x70) ^ 0x30) > 32 && $composer.h(saver) || ($changed & 0x30) == 32)
            | $composer.h(registry)
            | $composer.f(key)
            | $composer.h(value)
            | $composer.h(inputs);
        Object rememberedUpdate = $composer.P();
        Object result;
        if (!invalid && rememberedUpdate != empty) {
            result = value;
        } else {
            result = value;
            k00 update = new k00(holder, saver, registry, key, result, inputs, 1);
            $composer.k0(update);
            rememberedUpdate = update;
        }
        n51.k((Function0) rememberedUpdate, $composer);
        return result;
    }

    /**
     * Copies inputs, shifts the caller's flags three bits left, keeps only the 0x1c00 group and
     * adds 0x180 before delegating. For $changed 384: 384 << 3 is 3072, 3072 & 0x1c00 stays 3072,
     * and OR'ing 0x180 gives 3456, the same value rememberFromArray passes.
     */
    public static final Object rememberKeyed(Object[] inputs, vx1 saver, Function0 init, sh0 $composer, int $changed) {
        return rememberWithKeys(Arrays.copyOf(inputs, inputs.length), saver, init, $composer, $changed << 3 & 0x1c00 | 0x180);
    }

    /**
     * Returns an array two slots shorter, without the pair at i and i + 1. The second copyInto gets
     * destination offset i and the source span from i + 2 to the end. An input shorter than two throws
     * NegativeArraySizeException at allocation.
     */
    public static final Object[] removeAt(int i, Object[] $this$removeAt) {
        Object[] objArr = new Object[$this$removeAt.length - 2];
        ArraysKt.copyInto($this$removeAt, objArr, 0, 0, i);
        ArraysKt.copyInto($this$removeAt, objArr, i, i + 2, $this$removeAt.length);
        return objArr;
    }

    /**
     * Returns an array one slot shorter, without the element at i. The span after i is taken from
     * i + 1, and an empty input throws NegativeArraySizeException.
     */
    public static final Object[] removeAtSingle(int i, Object[] $this$removeAtSingle) {
        Object[] objArr = new Object[$this$removeAtSingle.length - 1];
        ArraysKt.copyInto($this$removeAtSingle, objArr, 0, 0, i);
        ArraysKt.copyInto($this$removeAtSingle, objArr, i, i + 1, $this$removeAtSingle.length);
        return objArr;
    }

    /**
     * Scans the layout-node map linearly for the first entry whose key's f equals key. When the
     * iterator runs out, the loop ends with element set to null. No match and a match with a null
     * value both do nothing; ys1.a() runs only for a match that carries a value.
     */
    public static final void disposeHolderByKey(ja composeViewOwner, int key) {
        Iterator iterator = ((Iterable) composeViewOwner.getLayoutNodeToHolder().entrySet()).iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (((xv0) ((Map.Entry) element).getKey()).f != key);
        Map.Entry node = (Map.Entry) element;
        if (node != null && node.getValue() != null) {
            ys1.a();
        }
    }

    /**
     * A primitive for which b() is true returns its content as is, even content that isBlank would
     * reject. For any other primitive, content that isBlank rejects becomes null. Non-object roots,
     * missing keys and non-primitive values give null.
     */
    public static final String getJsonString(String key, JsonElement root) {
        JsonObject obj = root instanceof JsonObject ? (JsonObject) root : null;
        if (obj == null) {
            return null;
        }
        JsonElement b = obj.get(key);
        if (b == null) {
            return null;
        }

        JsonPrimitive b2 = b instanceof JsonPrimitive ? (JsonPrimitive) b : null;
        if (b2 == null) return null;

        if (b2.isString()) {
            return b2.getContent();
        }
        String string = b2.getContent();
        return StringsKt.isBlank(string) ? null : string;
    }

    /**
     * Accepts either a JSON array of primitives or a single primitive holding comma-joined text.
     * Returns null rather than an empty list when nothing survives the filtering.
     */
    public static final ArrayList getJsonStringList(JsonObject $this$jsonStringList, String key) {
        JsonElement b = $this$jsonStringList.get(key);
        if (b == null) return null;

        if (b instanceof JsonArray) {
            Iterable items = (Iterable) b;
            ArrayList destination = new ArrayList<>();
            for (JsonElement item : (Iterable<JsonElement>) items) {
                // Array items that are not primitives, have null content or are rejected by isBlank
                // are skipped one by one, so one bad item does not fail the whole list.
                JsonPrimitive prim = item instanceof JsonPrimitive ? (JsonPrimitive) item : null;
                String a;
                if (prim == null || (a = prim.getContent()) == null || StringsKt.isBlank(a)) {
                    a = null;
                }
                if (a != null) {
                    destination.add(a);
                }
            }
            if (!destination.isEmpty()) {
                return destination;
            }
        } else if (b instanceof JsonPrimitive) {
            String raw = ((JsonPrimitive) b).getContent();

            // The text and ',' go to split to produce tokens. Each token passes through trim,
            // and only results of non-zero length are kept. Any other JSON kind under key, such as
            // an object, gives null.
            Iterable tokens = StringsKt.split(raw, new char[]{','}, false, 0);

            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
            for (String token : (Iterable<String>) tokens) {
                trimmed.add(StringsKt.trim(token).toString());
            }

            ArrayList nonEmpty = new ArrayList<>();
            int size = trimmed.size();
            int index = 0;
            while (index < size) {
                Object element = trimmed.get(index);
                index++;
                if (((String) element).length() > 0) {
                    nonEmpty.add(element);
                }
            }
            if (!nonEmpty.isEmpty()) {
                return nonEmpty;
            }
        }

        return null;
    }

    /**
     * Always throws android.database.SQLException and never returns normally. The message joins
     * the ch1.g text built from the code with ", message: " and the given message.
     */
    public static final void throwSqlError(int code, String message) {
        String sb = new StringBuilder(ch1.g(code, "Error code: "))
            .append(", message: ".concat(message))
            .toString();
        throw new SQLException(sb);
    }

    /**
     * Canonicalizes a URL host, or returns null when the host is not valid. Text containing ':' is
     * treated as IPv6, optionally in brackets; it is parsed by parseIpv6 and printed back in
     * compressed form. Any other text goes through IDN.toASCII and US lower-casing, and must then
     * be non-empty, pass the pr0.p checks against 31 and 127, and contain none of the listed
     * characters.
     */
    public static final String normalizeHost(String $this$normalizeHost) {
        $this$normalizeHost.getClass();
        if (StringsKt.contains($this$normalizeHost, ":", false)) {
            // The range 1..length-1 is used only when startsWith accepts the leading '[' and the text
            // also ends with ']'. Otherwise the whole string goes to parseIpv6.
            InetAddress address = StringsKt.startsWith($this$normalizeHost, "[", false)
                && $this$normalizeHost.endsWith("]")
                ? parseIpv6(1, $this$normalizeHost.length() - 1, $this$normalizeHost)
                : parseIpv6(0, $this$normalizeHost.length(), $this$normalizeHost);
            if (address == null) {
                return null;
            }
            byte[] byteArray = address.getAddress();
            // A 16-byte result is written out by hand. An IPv4-mapped address comes back from
            // InetAddress.getByAddress as a 4-byte Inet4Address and is printed in dotted form
            // further down.
            if (byteArray.length == 16) {
                // Find the longest run of zero groups for "::" compression
                int bestCompressStart = -1;
                int bestCompressLength = 0;
                int start;
                // The inner loop advances over whole two-byte groups while both bytes are zero.
                // Only runs of at least two groups (four bytes) qualify, and ties keep the earlier
                // run because the comparison is strict. For 2001:db8:0:0:0:0:0:1, the run starts
                // at byte 4 and is 10 bytes long, so groups 2 to 6 collapse.
                for (int i = 0; i < byteArray.length; i = start + 2) {
                    for (start = i; start < 16 && byteArray[start] == 0 && byteArray[start + 1] == 0; start += 2) {
                    }
                    int currentCompressLength = start - i;
                    if (currentCompressLength > bestCompressLength && currentCompressLength >= 4) {
                        bestCompressStart = i;
                        bestCompressLength = currentCompressLength;
                    }
                }
                Buffer buffer = new Buffer();
                int i2 = 0;
                while (i2 < byteArray.length) {
                    // 58 is the ASCII code of ':'. At the run start one ':' is written and the run
                    // is skipped. A second ':' is added only when the run reaches byte 16, since a
                    // following group would otherwise supply it. For the 2001:db8 example this
                    // gives group 0, ':', group 1, then ':' for the run and ':' before group 7, so
                    // two colons appear in a row.
                    if (i2 == bestCompressStart) {
                        buffer.writeByte(58);
                        i2 += bestCompressLength;
                        if (i2 == 16) {
                            buffer.writeByte(58);
                        }
                    } else {
                        if (i2 > 0) {
                            buffer.writeByte(58);
                        }
                        byte high = byteArray[i2];
                        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                        // Each group is rebuilt from its two bytes with & 0xff to undo sign
                        // extension. Bytes 0x0d and 0xb8 (-72 as a Java byte) give 3512 rather
                        // than a negative value.
                        buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | byteArray[i2 + 1] & 0xff);
                        i2 += 2;
                    }
                }
                return buffer.readString(Charsets.UTF_8);
            }
            if (byteArray.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + $this$normalizeHost + '\'');
            }
            return address.getHostAddress();
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert. The catch
            // below turns that into null, the same result as every other rejection.
            String idnToAscii = IDN.toASCII($this$normalizeHost);
            idnToAscii.getClass();
            Locale locale = Locale.US;
            locale.getClass();
            String asciiLowercase = idnToAscii.toLowerCase(locale);
            asciiLowercase.getClass();
            if (asciiLowercase.length() == 0) return null;

            int length = asciiLowercase.length();
            // Each character is compared with 31 and 127 through pr0.p and looked up among space,
            // '#', '%', '/', ':', '?', '@', '[', backslash and ']'. A single hit rejects the whole
            // host.
            for (int index = 0; index < length; index++) {
                char c = asciiLowercase.charAt(index);
                if (pr0.p(c, 31) <= 0
                    || pr0.p(c, 127) >= 0
                    || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false) != -1) return null;
            }

            return asciiLowercase;
        } catch (IllegalArgumentException ignored) {
        }
        return null;
    }

    public static final xp0 toLayoutInfo(Insets $this$LayoutInfo) {
        return new xp0(
            $this$LayoutInfo.left,
            $this$LayoutInfo.top,
            $this$LayoutInfo.right,
            $this$LayoutInfo.bottom
        );
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The path is created once and kept in the composer's slot, with h(1) applied only on
     * creation. A w72.b value built from p9 over state is remembered once, and its float goes to
     * qa.b with g81.DefaultEffects. The o lambda over state is rebuilt only when state's dirty
     * bits equal 4. The ri draw block is rebuilt when state's bits are 4, when scale or path
     * differs, or when color's bits equal 32.
     */
    public static final void drawIndicator(oc0 state, long color, sh0 $composer, int changed) {
        $composer.b0(-1353562852);
        // state contributes 4 or 2 and color contributes 32 or 16, as decided by $composer.f and
        // $composer.e. These groups are masked back out below with 0xe and 0x70.
        int $dirty = ($composer.f(state) ? 4 : 2) | changed | ($composer.e(color) ? 32 : 16);
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            Object rememberedValue = $composer.P();
            me empty = kt.a;
            if (rememberedValue == empty) {
                h8 pathBuilder = j8.a();
                rememberedValue = pathBuilder;
                pathBuilder.h(1);
                $composer.k0(rememberedValue);
            }
            h8 path = (h8) rememberedValue;
            Object rememberedValue2 = $composer.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = w72.b(new p9(24, state));
                $composer.k0(rememberedValue2);
            }
            f92 scale = qa.b(
                ((Number) ((f92) rememberedValue2).getValue()).floatValue(), fn0.D(g81.DefaultEffects, $composer),
                null, $composer, 0, 28
            );
            int stateBits = $dirty & 0xe;
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object rememberedValue3 = $composer.P();
            if (stateChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new o(28, state);
                $composer.k0(rememberedValue3);
            }
            wg0 semantics = (wg0) rememberedValue3;
            AtomicInteger counter = r12.a;
            q71 drawDash = u52.h(new xo(semantics), 16.0F);
            boolean invalid$iv = (stateBits == 4)
                | $composer.f(scale)
                | (($dirty & 0x70) == 32)
                | $composer.h(path);
            Object rememberedValue4 = $composer.P();
            if (invalid$iv || rememberedValue4 == empty) {
                ri drawBlock = new ri(state, scale, color, path, 2);
                $composer.k0(drawBlock);
                rememberedValue4 = drawBlock;
            }
            n10.b(drawDash, (wg0) rememberedValue4, $composer, 0);
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndicatorRestartBlock(state, color, changed);
        }
    }

    /**
     * An hk0 owner yields a k2 built from its own store, its v factory and the given extras; any
     * other owner goes through ce2.d. The model is then requested from the m4 provider under
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by modelClass.b(). A null name
     * throws IllegalArgumentException with the local-and-anonymous message.
     */
    public static final qp2 obtainViewModel(ro modelClass, wp2 owner, vz extras, sh0 $composer) {
        k2 vmProviderFactory;
        if (owner instanceof hk0) {
            as androidViewModelSource = (as) owner;
            g10 store = androidViewModelSource.d();
            up2 factory = androidViewModelSource.v.getValue();
            factory.getClass();
            extras.getClass();
            vmProviderFactory = new k2(store, factory, extras);
        } else {
            vmProviderFactory = ce2.d(owner, null, 6);
        }
        m4 provider = (m4) vmProviderFactory.f;
        String name = modelClass.b();
        if (name != null) {
            return provider.m(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * When bit 2 of defaultsChanged is set, contentColor is ignored and treated as null. If the
     * theme background counts as light, a wk0.X layer with 6 and the gw1.b(16) shape goes in front
     * of the caller's modifier, and bw2.C receives isLight together with the panel colours. A
     * non-null colour adds us2.p with 2 and that colour at the end of the chain.
     */
    public static final void drawBadge(
        q71 modifier, vp contentColor, fs content, sh0 $composer, int changed,
        int defaultsChanged
    ) {
        $composer.b0(-42183129);
        int i = defaultsChanged & 2;
        int $dirty;
        vp color;
        if (i != 0) {
            $dirty = changed | 0x30;
            color = contentColor;
        } else {
            color = contentColor;
            $dirty = changed | ($composer.f(contentColor) ? 32 : 16);
        }
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            if (i != 0) {
                color = null;
            }
            AppColors colors = (AppColors) $composer.j(AppTheme.colors);
            long background = colors.background;
            // The weights 0.2126, 0.7152 and 0.0722 sum to 1. Channel values of 1.0, 0.2 and 0.2
            // give 0.2126 + 0.1430 + 0.0144 = 0.37, which is below 0.5, so isLight is false.
            float red = vp.g(background) * 0.2126F;
            float redGreen = vp.f(background) * 0.7152F + red;
            // Relative luminance decides whether a shadow is drawn
            boolean isLight = vp.d(background) * 0.0722F + redGreen > 0.5F;
            q71 base = n71.a;
            q71 plain;
            // plain keeps the bare n71.a, so the colour layer added at the end of the chain never
            // carries the shadow a second time.
            if (isLight) {
                q71 shadowed = wk0.X(base, 6.0F, gw1.b(16.0F), ColorKt.Color(335544320), ColorKt.Color(436207616), 4);
                plain = base;
                base = shadowed;
            } else {
                plain = base;
            }
            q71 pillMods = bw2.C(qf1.q(modifier.c(base), gw1.b(16.0F)), 16.0F, isLight, colors.panelFill, colors.panelHighlight, colors.outline)
                .c(
                    color != null
                        ? us2.p(plain, 2.0F, color.a, gw1.b(16.0F))
                        : plain
                );
            u51 measurePolicy = jj.c(ks1.f, false);
            int hashCode = Long.hashCode($composer.T);
            rl1 compositionLocalMap = $composer.l();
            q71 composed = n10.I($composer, pillMods);
            dt.c.getClass();
            cu factory = ct.b;
            // $composer.S picks between k(factory) and n0(). The same sequence recurs in
            // drawSwitch, drawRow, drawPanel and drawCard: d0, then k or n0, then the five writes,
            // then content, then p(true).
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            xk0.N(ct.f, $composer, measurePolicy);
            xk0.N(ct.e, $composer, compositionLocalMap);
            Integer compositeKey = hashCode;
            xk0.N(ct.g, $composer, compositeKey);
            xk0.I($composer, ct.h);
            xk0.N(ct.d, $composer, composed);
            content.e($composer, 6);
            $composer.p(true);
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart block receives color, which is null when the default bit was set, so a
            // re-run keeps the defaulted value.
            endRestartGroup.d = new BadgeRestartBlock(modifier, color, content, changed, defaultsChanged, 9);
        }
    }

    /**
     * Walks the subtree under parent depth-first, using an explicit ka1 stack that starts with
     * capacity 16. A matching node is visible, has the o12.e entry, and has a y12.w value whose b
     * returns more than 0. It is reported to collector as an ry1 at depth + 1, and then the walk
     * recurses into it with that deeper depth. Nodes that fail the match add no depth: their
     * children are scanned at the current depth. Hidden nodes, nodes whose config holds y12.j and
     * nodes with empty bounds are dropped together with their whole subtree.
     */
    public static final void collectSemanticsNodes(u12 parent, int depth, py1 collector) {
        ka1 stack = new ka1(new u12[16]);
        List children = parent.i(false, false);
        while (true) {
            stack.d(stack.g, children);
            while (true) {
                int size = stack.g;
                if (size == 0) {
                    return;
                }
                // Popping from the end makes the walk last-in first-out, so the last child pushed
                // is visited first.
                size--;
                u12 current = (u12) stack.k(size);
                boolean hidden = bw2.G(current);
                p12 data = current.d;
                ca1 config = data.e;
                if (!hidden && !config.c(y12.j)) {
                    ic1 coordinator = current.d();
                    if (coordinator == null) {
                        // A visible node without a coordinator is treated as an error rather than
                        // skipped; ch1.d supplies the exception that is thrown.
                        throw ch1.d("Expected semantics node to have a coordinator.");
                    }
                    rq0 bounds = en0.R(wk0.k(coordinator, true));
                    // Bounds count as empty when either axis has no extent, for example when a =
                    // 10 and c = 10. Such a node is skipped and its children are never pushed.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        c22 key2 = o12.e;
                        ah0 onClick = (ah0) data.e.g(key2);
                        oy1 range = (oy1) config.g(y12.w);
                        if (onClick != null && range != null && ((Number) range.b.invoke()).floatValue() > 0.0F) {
                            int nextDepth = 1 + depth;
                            collector.h(new ry1(current, nextDepth, bounds, coordinator));
                            // The recursive call walks the matching node's children itself, so
                            // continue avoids pushing them here and visiting them twice.
                            collectSemanticsNodes(current, nextDepth, collector);
                            continue;
                        }
                        children = current.i(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Bit 1 of defaultsChanged replaces padding with 16 before drawing, and the restart block then
     * receives that replaced value. The line is built from u52.c with 1.0, qf1.F with padding as
     * its first value and u52.e with 0.33, filled with the theme outline colour through the rectangle shape.
     */
    public static final void drawDivider(float padding, sh0 $composer, int changed, int defaultsChanged) {
        $composer.b0(624047616);
        int i = defaultsChanged & 1;
        int $dirty;
        if (i != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.c(padding) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            if (i != 0) {
                padding = 16.0F;
            }
            AppColors colors = (AppColors) $composer.j(AppTheme.colors);
            jj.a(
                n10.j(
                    u52.e(qf1.F(u52.c(n71.a, 1.0F), padding, 0.0F, 0.0F, 0.0F, 14), 0.33F),
                    colors.outline, SharedUtils.rectangleShape
                ),
                $composer, 0
            );
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DrawDividerBlock(padding, changed, defaultsChanged);
        }
    }

    /**
     * Shows text in the theme's secondary text colour at wk0.J(12), with the four values 30, 6, 16
     * and 6 passed to qf1.E. Text's own changed bits, masked with 0xe, are OR'ed with 0x6000 in
     * the flags for ih2.a.
     */
    public static final void drawLabel(String text, q71 modifier, sh0 $composer, int changed) {
        text.getClass();
        $composer.b0(2094392140);
        int $dirty = changed | ($composer.f(text) ? 4 : 2) | 0x30;
        q71 modifier2;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            long labelColor = ((AppColors) $composer.j(AppTheme.colors)).textSecondary;
            long fontSize = wk0.J(12);
            n71 base = n71.a;
            ih2.a(
                text, qf1.E(base, 30.0F, 6.0F, 16.0F, 6.0F), labelColor, fontSize, null, null,
                0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x6000, 0, 262120
            );
            modifier2 = base;
        } else {
            $composer.V();
            modifier2 = modifier;
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TwoCaptureBlock(text, modifier2, changed, 7);
        }
    }

    /**
     * Shows text in the theme's secondary text colour at wk0.J(13), passing 16 and 7 among qf1.F's
     * values. getClass null-checks text before any composer call.
     */
    public static final void drawSubtitle(final String text, sh0 $composer, int changed) {
        text.getClass();
        $composer.b0(1674522412);
        int $dirty = changed | ($composer.f(text) ? 4 : 2);
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            long subtitleColor = ((AppColors) $composer.j(AppTheme.colors)).textSecondary;
            long fontSize = wk0.J(13);
            ih2.a(
                text, qf1.F(n71.a, 16.0F, 0.0F, 0.0F, 7.0F, 6), subtitleColor, fontSize, null, null,
                0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x6030, 0, 262120
            );
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SubtitleRestartBlock(changed, 0, text);
        }
    }

    /**
     * The track colour goes to m52.a with accent when on and trackOff when off, over bw2.Y(180,
     * 6). The knob position goes to qa.b as 1 or 0, over bw2.V with 0.82 and 380. A click on the
     * track runs the remembered hg built from onToggle and on.
     */
    public static final void drawSwitch(boolean on, wg0 onToggle, q71 modifier, sh0 $composer, int changed) {
        onToggle.getClass();
        $composer.b0(716506020);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.g(on) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // onToggle adds 32 or 16 only when the caller left its 0x30 group at zero. 0x180 is always
        // OR'ed in.
        int $dirty2 = ((changed & 0x30) == 0 ? $dirty | ($composer.h(onToggle) ? 32 : 16) : $dirty) | 0x180;
        q71 modifier2;
        if ($composer.S($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            AppColors colors = (AppColors) $composer.j(AppTheme.colors);
            f92 animateColor = m52.a(on ? colors.accent : colors.trackOff, bw2.Y(180, 6, null), "switchTrack", $composer, 432, 8);
            // Further down, the 1 or 0 target becomes an offset of position × 23.04 + 3: 3 when
            // off and 26.04 when on. Adding the knob's 24.96 from u52.k, the knob ends at 51,
            // which is 3 short of the 54 given to u52.k for the track.
            f92 knobPosition = qa.b(on ? 1.0F : 0.0F, bw2.V(0.82F, 380.0F, null, 4), "switchKnob", $composer, 3120, 20);
            n71 companion = n71.a;
            q71 padded = qf1.q(u52.e(u52.k(companion, 54.0F), 32.0F), gw1.a);
            long rawColor = ((vp) animateColor.getValue()).a;
            fl0 shape = SharedUtils.rectangleShape;
            q71 boxInner = n10.j(padded, rawColor, shape);
            Object rememberedValue = $composer.P();
            me empty = kt.a;
            if (rememberedValue == empty) {
                rememberedValue = new k91();
                $composer.k0(rememberedValue);
            }
            k91 interactionSource = (k91) rememberedValue;
            // A group equal to 4 for on or 32 for onToggle counts as changed and forces a new hg,
            // so the click handler always captures the current pair.
            int invalid$iv = (($dirty2 & 0xe) == 4 ? 1 : 0) | (($dirty2 & 0x70) == 32 ? 1 : 0);
            Object rememberedValue2 = $composer.P();
            if (invalid$iv != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new hg(2, onToggle, on);
                $composer.k0(rememberedValue2);
            }
            q71 clickable = n51.v(boxInner, interactionSource, false, (Function0) rememberedValue2, 28);
            u51 measurePolicy = jj.c(ks1.i, false);
            int hashCode = Long.hashCode($composer.T);
            rl1 compositionLocalMap = $composer.l();
            q71 composed = n10.I($composer, clickable);
            dt.c.getClass();
            cu factory = ct.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            xk0.N(ct.f, $composer, measurePolicy);
            xk0.N(ct.e, $composer, compositionLocalMap);
            Integer compositeKey = hashCode;
            xk0.N(ct.g, $composer, compositeKey);
            xk0.I($composer, ct.h);
            xk0.N(ct.d, $composer, composed);
            // The knob slides 23.04 between its two ends
            jj.a(
                n10.j(
                    qf1.q(
                        wk0.X(
                            u52.e(
                                u52.k(
                                    qf1.F(companion, ((Number) knobPosition.getValue()).floatValue() * 23.04F + 3.0F, 0.0F, 0.0F, 0.0F, 14),
                                    24.96F
                                ), 26.0F
                            ),
                            1.5F, gw1.a(), 0L, 0L, 28
                        ), gw1.a()
                    ),
                    vp.c, shape
                ),
                $composer, 0
            );
            $composer.p(true);
            modifier2 = companion;
        } else {
            $composer.V();
            modifier2 = modifier;
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DrawSwitchBlock(on, onToggle, modifier2, changed);
        }
    }

    /**
     * When bit 2 of defaultsChanged is set, right becomes null; when bit 8 is set, clickable is
     * forced to true. A row that is not clickable passes 0.45 to a6.t instead of 1.0. left is
     * drawn at wk0.J(17). right is drawn at wk0.J(13) only when it is non-null and not rejected by
     * isBlank. The trailing switch toggles through a remembered SwitchClickAction over onClick and
     * clickable.
     */
    public static final void drawRow(
        String left, String right, boolean on, boolean clickable, wg0 onClick, sh0 $composer,
        int changed, int defaultsChanged
    ) {
        left.getClass();
        onClick.getClass();
        $composer.b0(650209681);
        int $dirty = changed | ($composer.f(left) ? 4 : 2);
        int i = defaultsChanged & 2;
        int $dirty2;
        String right2;
        if (i != 0) {
            $dirty2 = $dirty | 0x30;
            right2 = right;
        } else {
            right2 = right;
            $dirty2 = $dirty | ($composer.f(right) ? 32 : 16);
        }
        // Per-argument flags: left 4/2; right 32/16, or a fixed 0x30 when defaulted; on 256/128;
        // clickable 2048/1024, or a fixed 0xc00; onClick 16384/8192. Later shifts move a group
        // into a callee's first slot, for example on's 256 >> 6 is 4.
        int $dirty3 = $dirty2 | ($composer.g(on) ? 256 : 128);
        int i2 = defaultsChanged & 8;
        int $dirty4;
        if (i2 != 0) {
            $dirty4 = $dirty3 | 0xc00;
        } else {
            $dirty4 = $dirty3 | ($composer.g(clickable) ? 2048 : 1024);
        }
        int $dirty5 = $dirty4 | ($composer.h(onClick) ? 16384 : 8192);
        if ($composer.S($dirty5 & 1, ($dirty5 & 0x2493) != 9362)) {
            right2 = i != 0 ? null : right2;
            if (i2 != 0) {
                clickable = true;
            }
            AppColors colors = (AppColors) $composer.j(AppTheme.colors);
            bi verticalAlignment = ks1.p;
            q71 padded = qf1.C(a6.t(u52.c(n71.a, 1.0F), clickable ? 1.0F : 0.45F), 16.0F, 10.0F);
            ow1 rowMeasure = nw1.a(qe.a, verticalAlignment, $composer, 48);
            int hashCode = Long.hashCode($composer.T);
            rl1 compositionLocalMap = $composer.l();
            q71 composed = n10.I($composer, padded);
            dt.c.getClass();
            cu factory = ct.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            ya setMeasurePolicy = ct.f;
            xk0.N(setMeasurePolicy, $composer, rowMeasure);
            ya setCompositionLocalMap = ct.e;
            xk0.N(setCompositionLocalMap, $composer, compositionLocalMap);
            Integer hashCode2 = hashCode;
            ya setCompositeKeyHash = ct.g;
            xk0.N(setCompositeKeyHash, $composer, hashCode2);
            g5 applyDefaults = ct.h;
            xk0.I($composer, applyDefaults);
            ya setModifier = ct.d;
            xk0.N(setModifier, $composer, composed);
            q71 textModifier = qf1.F(new nw0(1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11);
            jq columnMeasure = hq.a(qe.c, ks1.r, $composer, 0);
            int hashCode3 = Long.hashCode($composer.T);
            rl1 compositionLocalMap2 = $composer.l();
            q71 composed2 = n10.I($composer, textModifier);
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            xk0.N(setMeasurePolicy, $composer, columnMeasure);
            xk0.N(setCompositionLocalMap, $composer, compositionLocalMap2);
            ch1.s(hashCode3, $composer, setCompositeKeyHash, $composer, applyDefaults);
            xk0.N(setModifier, $composer, composed2);
            long color = colors.textPrimary;
            long b = wk0.J(17);
            ih2.a(
                left, null, color, b, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                $dirty5 & 0xe | 0x6000, 0, 262122
            );
            // Each branch, including the empty one, is wrapped in $composer.a0 with its own key
            // and a matching p(false). Keep that pairing when editing either side.
            if (right2 != null && !StringsKt.isBlank(right2)) {
                $composer.a0(-1315721618);
                ih2.a(
                    right2, null, colors.textSecondary, wk0.J(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty5 >> 3 & 0xe | 0x6000, 0, 262122
                );
                $composer.p(false);
            } else {
                $composer.a0(-1315632245);
                $composer.p(false);
            }
            $composer.p(true);
            // A group equal to 2048 for clickable or 16384 for onClick rebuilds the
            // SwitchClickAction, so it never holds a stale onClick or clickable.
            int invalid$iv = (($dirty5 & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & $dirty5) == 16384 ? 1 : 0);
            Object rememberedValue = $composer.P();
            if (invalid$iv != 0 || rememberedValue == kt.a) {
                rememberedValue = new SwitchClickAction(onClick, clickable);
                $composer.k0(rememberedValue);
            }
            // $dirty5 >> 6 & 0xe moves on's 256/128 flag to 4/2, the first slot of drawSwitch.
            drawSwitch(on, (wg0) rememberedValue, null, $composer, $dirty5 >> 6 & 0xe);
            $composer.p(true);
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DrawRowBlock(
                left, right2, on, clickable, onClick, changed, defaultsChanged
            );
        }
    }

    /**
     * An fx1 is remembered through rememberKeyed with the fx1.i saver and no inputs. A yz0 is then
     * remembered with the outer gx1 as its only input, using a saver made from tq(10) and e(19,
     * outer, proxy). outerContent.a(providerValues) and the hl2.U lambda over content and
     * providerValues go to pr0.c.
     */
    public static final void drawPreviewSurface(fs content, sh0 $composer, int changed) {
        $composer.b0(-709502251);
        if ($composer.S(changed & 1, (changed & 3) != 2)) {
            r80 outerContent = ix1.a;
            gx1 outerOwnerScope = (gx1) $composer.j(outerContent);
            $composer.a0(1967007413);
            Object[] noInputs = new Object[0];
            Object rememberedValue = $composer.P();
            me empty = kt.a;
            if (rememberedValue == empty) {
                rememberedValue = new ir1(3);
                $composer.k0(rememberedValue);
            }
            Function0 calculation = (Function0) rememberedValue;
            // 384 becomes 3456 inside rememberKeyed, the same flags that rememberFromArray uses.
            fx1 proxy = (fx1) rememberKeyed(noInputs, fx1.i, calculation, $composer, 384);
            // Reassigned on every composition, not only on creation, so the proxy follows a
            // registry that changes after the first pass.
            proxy.g = (gx1) $composer.j(outerContent);
            $composer.p(false);
            Object[] objArr = {outerOwnerScope};
            tq save = new tq(10);
            e restore = new e(19, outerOwnerScope, proxy);
            ip0 providerValuesOf = new ip0(save, restore);
            boolean invalid$iv = $composer.h(outerOwnerScope) | $composer.h(proxy);
            Object rememberedValue2 = $composer.P();
            if (invalid$iv || rememberedValue2 == empty) {
                rememberedValue2 = new q9(18, outerOwnerScope, proxy);
                $composer.k0(rememberedValue2);
            }
            yz0 providerValues = (yz0) rememberKeyed(objArr, providerValuesOf, (Function0) rememberedValue2, $composer, 0);
            pr0.c(outerContent.a(providerValues), hl2.U(-412824043, new TwoCaptureBlock(content, providerValues, 11), $composer), $composer, 56);
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PreviewSurfaceRestartBlock(content, changed, 1);
        }
    }

    /**
     * The caller's modifier is extended with an sr1 built from refreshing, onRefresh, the state
     * and the rr1.c threshold. When defaults are computed, the state is remembered through
     * rememberKeyed with the bs1.b saver and an ir1(2) initializer, the alignment becomes ks1.f,
     * and the indicator becomes an ur1 lambda over the state and refreshing. content runs first
     * and indicator second, both with oj.a.
     */
    public static final void drawPanel(
        boolean refreshing, Function0 onRefresh, q71 modifier, bs1 state, g3 contentAlignment,
        bh0 indicator, fs content, sh0 $composer, int changed
    ) {
        Integer slotChanged = 54;
        $composer.b0(-532332839);
        // 0x36400 is OR'ed in for the arguments after onRefresh, so only refreshing and onRefresh
        // have their bits computed here.
        int $dirty = changed | ($composer.g(refreshing) ? 4 : 2) | ($composer.h(onRefresh) ? 32 : 16) | 0x36400;
        bh0 indicator2;
        g3 contentAlignment2;
        bs1 state2;
        if ($composer.S($dirty & 1, (0x92493 & $dirty) != 599186)) {
            $composer.X();
            // The passed state, alignment and indicator are kept only when bit 1 of changed is set
            // and $composer.B() is false. In every other case all three defaults are recomputed,
            // overriding what the caller passed.
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                state2 = state;
                contentAlignment2 = contentAlignment;
                indicator2 = indicator;
            } else {
                Object[] noInputs = new Object[0];
                Object rememberedValue = $composer.P();
                if (rememberedValue == kt.a) {
                    rememberedValue = new ir1(2);
                    $composer.k0(rememberedValue);
                }
                Function0 calculation = (Function0) rememberedValue;
                state2 = (bs1) rememberKeyed(noInputs, bs1.b, calculation, $composer, 384);
                contentAlignment2 = ks1.f;
                indicator2 = hl2.U(1028036671, new ur1(state2, refreshing), $composer);
            }
            $composer.q();
            float threshold = rr1.c;
            q71 modifierWithSlide = modifier.c(new sr1(refreshing, onRefresh, state2, threshold));
            u51 measurePolicy = jj.c(contentAlignment2, false);
            int hashCode = us2.D($composer);
            rl1 compositionLocalMap = $composer.l();
            q71 composed = n10.I($composer, modifierWithSlide);
            dt.c.getClass();
            cu factory = ct.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            xk0.N(ct.f, $composer, measurePolicy);
            xk0.N(ct.e, $composer, compositionLocalMap);
            ya setCompositeKeyHash = ct.g;
            // The hash is written only while $composer.S is set, or when pr0.i reports that the
            // slot value read by P() differs from it.
            if ($composer.S || !pr0.i($composer.P(), hashCode)) {
                ch1.r(hashCode, $composer, hashCode, setCompositeKeyHash);
            }
            xk0.N(ct.d, $composer, composed);
            oj boxScope = oj.a;
            content.d(boxScope, $composer, slotChanged);
            indicator2.d(boxScope, $composer, slotChanged);
            $composer.p(true);
        } else {
            $composer.V();
            state2 = state;
            contentAlignment2 = contentAlignment;
            indicator2 = indicator;
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PanelRestartBlock(
                refreshing, onRefresh, modifier, state2, contentAlignment2, indicator2, content, changed
            );
        }
    }

    /**
     * The u6.h measure policy is stored once in the slot and reused. The caller's modifier goes to
     * the emitted node, and content runs inside it with flags 6.
     */
    public static final void drawCard(q71 modifier, fs content, sh0 $composer, int changed) {
        $composer.b0(-1854833411);
        int $dirty = ($composer.f(modifier) ? 4 : 2) | changed;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            Object rememberedValue = $composer.P();
            if (rememberedValue == kt.a) {
                rememberedValue = u6.h;
                $composer.k0(rememberedValue);
            }
            u51 policy = (u51) rememberedValue;
            int hashCode = Long.hashCode($composer.T);
            rl1 compositionLocalMap = $composer.l();
            q71 composed = n10.I($composer, modifier);
            dt.c.getClass();
            cu factory = ct.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            xk0.N(ct.f, $composer, policy);
            xk0.N(ct.e, $composer, compositionLocalMap);
            Integer hashCode2 = hashCode;
            xk0.N(ct.g, $composer, hashCode2);
            xk0.I($composer, ct.h);
            xk0.N(ct.d, $composer, composed);
            content.e($composer, 6);
            $composer.p(true);
        } else {
            $composer.V();
        }
        et1 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k02(modifier, content, changed, 1);
        }
    }

    /**
     * Pairs name with the descriptor held in $this$typed.a. Both arguments are null-checked
     * through getClass first.
     */
    public static final kw1 createTypedKey(ys0 $this$typed, String name) {
        $this$typed.getClass();
        name.getClass();
        et0 descriptor = $this$typed.a;
        return new kw1(name, descriptor);
    }

    /**
     * The po0 is created once from the first anchors, initialAnchor, velocityThreshold and
     * options, and then kept; later values reach it only through the two effects below. A change
     * in options rebuilds the y50 passed to n51.k with the current initial, threshold and options.
     * A change in anchors rebuilds the e lambda passed to n51.d together with swipeState.
     */
    public static final po0 rememberSwipeState(
        ro0 anchors, float initialAnchor, float velocityThreshold, oo0 options, String key,
        sh0 $composer, int changed, int defaultsChanged
    ) {
        Float initial = initialAnchor;
        Float threshold = velocityThreshold;
        Object rememberedValue = $composer.P();
        me empty = kt.a;
        if (rememberedValue == empty) {
            rememberedValue = new po0(anchors, initial, threshold, options);
            $composer.k0(rememberedValue);
        }
        po0 swipeState = (po0) rememberedValue;
        boolean invalid$iv = $composer.h(options);
        Object rememberedValue2 = $composer.P();
        if (invalid$iv || rememberedValue2 == empty) {
            y50 update = new y50(initial, swipeState, threshold, options, 1);
            $composer.k0(update);
            rememberedValue2 = update;
        }
        n51.k((Function0) rememberedValue2, $composer);
        boolean invalid$iv2 = $composer.h(anchors);
        Object rememberedValue3 = $composer.P();
        if (invalid$iv2 || rememberedValue3 == empty) {
            rememberedValue3 = new e(15, anchors, swipeState);
            $composer.k0(rememberedValue3);
        }
        n51.d(swipeState, (wg0) rememberedValue3, $composer);
        return swipeState;
    }

    /**
     * Returns the child only if it is a JSON array. A missing key, a non-object root or any other
     * kind of value gives null.
     */
    public static final JsonArray getJsonArray(String key, JsonElement root) {
        JsonObject obj = root instanceof JsonObject ? (JsonObject) root : null;
        JsonElement value = obj == null ? null : obj.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /**
     * getBooleanOrNull reads the primitive first. When it gives null, the content is lower-cased with
     * Locale.ROOT, which avoids locale-specific case rules such as the Turkish dotless i, and
     * toBooleanStrictOrNull decides the result.
     */
    public static final Boolean getJsonBoolean(String key, JsonElement root) {
        JsonObject obj = root instanceof JsonObject ? (JsonObject) root : null;
        if (obj == null) {
            return null;
        }
        JsonElement b = obj.get(key);
        if (b == null) {
            return null;
        }

        JsonPrimitive prim = b instanceof JsonPrimitive ? (JsonPrimitive) b : null;
        if (prim == null) {
            return null;
        }

        Boolean bool = JsonElementKt.getBooleanOrNull(prim);
        if (bool == null) {
            String lowerCase = prim.getContent().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return StringsKt.toBooleanStrictOrNull(lowerCase);
        } else {
            return bool;
        }
    }

    /**
     * Each capability is added separately, so one that the builder rejects with
     * IllegalArgumentException is logged and skipped instead of aborting the request. Each of the
     * first three entries of defaultCapabilities is then removed unless contains finds it in mCapabilities. A failed
     * removal is logged the same way.
     */
    public static NetworkRequestCompat buildNetworkCapabilities(int[] mCapabilities, int[] mTransportTypes) {
        NetworkRequest.Builder mBuilder = new NetworkRequest.Builder();

        for (int capability : mCapabilities) {
            try {
                mBuilder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                e31 logger = e31.e();
                String tag = NetworkRequestCompat.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                // Log.WARN is the level that Log.w writes at, so the warning appears only when
                // logger.a is at that level or more verbose.
                if (logger.a <= Log.WARN) {
                    Log.w(tag, message, e);
                }
            }
        }

        // Exactly three entries of defaultCapabilities are read, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        int[] defaultCapabilities = NetworkRequestCompat.defaultCapabilities;
        for (int index = 0; index < 3; index++) {
            int capability = defaultCapabilities[index];
            if (!ArraysKt.contains(mCapabilities, capability)) {
                try {
                    mBuilder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    e31 logger = e31.e();
                    String tag = NetworkRequestCompat.TAG;
                    String message = "Ignoring removing default capability '" + capability + "'";
                    if (logger.a <= Log.WARN) {
                        Log.w(tag, message, e);
                    }
                }
            }
        }

        // Transport types are added without a catch, so a rejected one propagates to the caller.
        for (int transportType : mTransportTypes) {
            mBuilder.addTransportType(transportType);
        }

        NetworkRequest networkRequest = mBuilder.build();
        return new NetworkRequestCompat(Objects.requireNonNull(networkRequest));
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Reads the buffer's bytes and decodes them as UTF-8. Each run of consecutive %XX escapes is
     * then gathered into bytes that decodeToString turns into text in one call, so a character spread over
     * several escapes is handled as a whole. Nothing is copied before the first '%'. The prefix is
     * appended in one step when the first escape appears, and text without any escape is returned
     * unchanged.
     */
    public static final String percentDecode(final Buffer percentDecodeWithCharset) {
        byte[] array = percentDecodeWithCharset.readByteArray();
        String text = new String(array, Charsets.UTF_8);
        char[] hexChars = PercentEncodingTables.HEX_DIGITS;
        if (text.length() != 0) {
            int length = text.length();
            StringBuilder builder = new StringBuilder(length);
            byte[] utf8BytesBuffer = null;
            int index = 0;
            int bufferCount = 0;
            boolean modified = false;
            while (index < length) {
                char ch = text.charAt(index);
                if (ch == '%') {
                    if (!modified) {
                        builder.append(text, 0, index);
                        modified = true;
                    }
                    if (utf8BytesBuffer == null) {
                        // (length - index) / 3 is the most escapes that can still follow, so the
                        // buffer cannot overflow. For "a%41%42b" at index 1 this gives (8 - 1) / 3
                        // = 2, exactly the two escapes present. A new buffer is allocated for each
                        // run after a flush.
                        utf8BytesBuffer = new byte[(length - index) / 3];
                    }
                    int digitsStart = index + 1;
                    index += 3;
                    // "%4" at the end has length 2, and index becomes 3, so it is rejected as an
                    // incomplete escape before substring could fail.
                    if (length < index) {
                        String message = "Incomplete trailing escape (" + ch + ") pattern";
                        throw new IllegalArgumentException(message.toString());
                    }
                    try {
                        String digits = text.substring(digitsStart, index);
                        n10.m(16);
                        int parsed = Integer.parseInt(digits, 16);
                        // Integer.parseInt accepts a sign, so "%-1" parses to -1 and is rejected
                        // here. Two hex digits otherwise always fall within 0..255.
                        if (parsed < 0 || parsed >= 256) {
                            throw new IllegalArgumentException("Illegal escape value");
                        }
                        utf8BytesBuffer[bufferCount] = (byte) parsed;
                        bufferCount++;
                        continue;
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("Illegal characters in escape sequence: " + e + ".message", e);
                    }
                }
                // A non-escape character first flushes the pending bytes, so the decoded run lands
                // before that character.
                if (utf8BytesBuffer != null) {
                    builder.append(StringsKt.decodeToString(utf8BytesBuffer, 0, bufferCount, false));
                    utf8BytesBuffer = null;
                    bufferCount = 0;
                    modified = true;
                }
                if (modified) {
                    builder.append(ch);
                }
                index++;
            }
            // Escapes at the very end are flushed here, because no later character triggers the
            // flush.
            if (utf8BytesBuffer != null) {
                builder.append(StringsKt.decodeToString(utf8BytesBuffer, 0, bufferCount, false));
            }
            if (modified) {
                return builder.toString();
            }
        }
        return text;
    }

    /**
     * Parses the text between pos and limit into 16 bytes, returning null on any syntax error. b
     * is the next byte to write, pointerTo is the byte offset just after a "::" or -1, and
     * groupOffset is where the current group starts. When fewer than 16 bytes result, the bytes
     * after pointerTo move to the end and the gap is zero-filled, so "1::2" yields groups 1, 0, 0,
     * 0, 0, 0, 0, 2.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int pointerTo = -1;
            int groupOffset = -1;

            while (pos < limit) {
                // Starting another group with all 16 bytes already filled means more than eight
                // groups.
                if (b == 16) return null;

                int afterColons = pos + 2;
                if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    if (pointerTo != -1) return null;
                    // "::" advances b by one group before recording pointerTo, so it always stands
                    // for at least one zero group. Eight explicit groups plus "::" therefore hit
                    // the 16-byte check above. A second "::" is rejected.
                    b += 2;
                    pointerTo = b;
                    // A trailing "::", as in "1::", ends parsing here, with nothing after
                    // pointerTo to move.
                    if (afterColons == limit) break;
                    groupOffset = afterColons;
                } else {
                    // No separator is expected before the first group. After it, a single ':' or a
                    // '.' must come next, and anything else returns null.
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // The last group is the start of an embedded IPv4 address
                                int addressOffset = b - 2;
                                int startOffset = addressOffset;
                                int octetEnd;
                                for (; groupOffset < limit; groupOffset = octetEnd) {
                                    if (addressOffset == 16) return null;
                                    if (addressOffset != startOffset) {
                                        if (input.charAt(groupOffset) != '.') return null;
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (octetEnd = groupOffset; octetEnd < limit; octetEnd++) {
                                        char c = input.charAt(octetEnd);
                                        if (pr0.p(c, 48) < 0 || pr0.p(c, 57) > 0) {
                                            break;
                                        }
                                        // A zero followed by more digits, as in "01", is rejected.
                                        // The value fails as soon as it grows past 255, so "256"
                                        // stops at its last digit.
                                        if (octet == 0 && groupOffset != octetEnd) return null;
                                        octet = octet * 10 + c - 48;
                                        if (octet > 255) return null;
                                    }
                                    if (octetEnd - groupOffset == 0) return null;
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                // Success requires exactly four octets, ending two bytes past
                                // where the rewound group ended. b then advances past them and the
                                // loop stops; since the octet loop ran to limit, nothing may
                                // follow the IPv4 part.
                                if (addressOffset == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }

                int pointer = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    // A -1 from Util.parseHexDigit ends the group. Each other value is shifted in four bits at
                    // a time, and group lengths of 0 or more than 4 are rejected below.
                    int digit = Util.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    pointer = (pointer << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) return null;
                int next = b + 1;
                address[b] = (byte) (0xff & pointer >>> 8);
                b += 2;
                address[next] = (byte) (pointer & 0xff);
            }

            // Fewer than 16 bytes is allowed only with a "::". For "1::2", b is 6 and pointerTo is
            // 4, so bytes 4..5 move to 14..15 and bytes 4..13 are zeroed.
            if (b != 16) {
                if (pointerTo == -1) return null;
                int groupSize = b - pointerTo;
                System.arraycopy(address, pointerTo, address, 16 - groupSize, groupSize);
                Arrays.fill(address, pointerTo, 16 - b + pointerTo, (byte) 0);
            }
            // With a 16-byte array, InetAddress.getByAddress performs no lookup and cannot hit its
            // wrong-length UnknownHostException. It returns an Inet4Address for IPv4-mapped input.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // rethrow lets the checked UnknownHostException from getByAddress escape without a
            // throws clause here.
            throw rethrow(thrown);
        }
    }

    /**
     * q() packs two floats into one long. The upper 32 bits are read for Horizontal and the lower
     * 32 bits otherwise, and each half is turned back into a float with Float.intBitsToFloat.
     */
    public static final float getMainAxisOffset(u20 $this$mainAxisOffset) {
        if ($this$mainAxisOffset.m().e == gh1.Horizontal) {
            return Float.intBitsToFloat((int) ($this$mainAxisOffset.q() >> 32));
        } else {
            return Float.intBitsToFloat((int) ($this$mainAxisOffset.q() & 0xffffffffL));
        }
    }

    /**
     * The path is cleared with g() and rebuilt on every call as three points: the origin, then
     * half of A(10) × b across and A(5) × b, then A(10) × b, so b scales the shape uniformly. The
     * path is then moved to the rect's packed c() value, shifted by the orbit radius minus half
     * the shape width on the first coordinate and by -A(2.5) on the second. It is drawn with the
     * given colour and alpha and an oa2 built from A(2.5).
     */
    public static final void drawArrow(e80 arrowDrawScope, h8 arrowHeadPath, rt1 orbitCircleRect, long colorFilter, float alphaFilter, ff angleRad) {
        arrowHeadPath.g();
        arrowHeadPath.a.moveTo(0.0F, 0.0F);
        float arrowWidth = arrowDrawScope.A(10.0F);
        float scale = angleRad.b;
        arrowHeadPath.e(arrowWidth * scale / 2.0F, arrowDrawScope.A(5.0F) * scale);
        arrowHeadPath.e(arrowDrawScope.A(10.0F) * scale, 0.0F);

        // The radius is half the shorter side, so a 100 by 80 rect gives 40.
        float orbitRadius = Math.min(orbitCircleRect.c - orbitCircleRect.a, orbitCircleRect.d - orbitCircleRect.b) / 2.0F;
        float pathXOffset = arrowDrawScope.A(10.0F) * scale / 2.0F;
        float midPointX = Float.intBitsToFloat((int) (orbitCircleRect.c() >> 32)) + orbitRadius - pathXOffset;
        float startY = Float.intBitsToFloat((int) (orbitCircleRect.c() & 0xffffffffL)) - arrowDrawScope.A(2.5F);
        // Packs the two floats back into one long, with midPointX in the upper 32 bits, the same
        // layout getMainAxisOffset unpacks. The lower half is masked so that a negative startY
        // cannot spill into the upper bits.
        arrowHeadPath.i((long) Float.floatToRawIntBits(midPointX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL);

        float absoluteFraction = angleRad.a - arrowDrawScope.A(2.5F);
        long size = arrowDrawScope.Y();
        sc drawContext = arrowDrawScope.F();
        long canvasSize = drawContext.w();
        drawContext.k().l();
        try {
            ((k2) drawContext.e).n(absoluteFraction, size);
            e80.k0(arrowDrawScope, arrowHeadPath, colorFilter, alphaFilter,
                new oa2(arrowDrawScope.A(2.5F), 0.0F, 0, 0, 30), 48);
        } finally {
            // Runs in finally, so the call made by drawContext.k().l() is always paired with
            // ch1.t, even when drawing throws.
            ch1.t(drawContext, canvasSize);
        }
    }

    /**
     * Characters accepted by the PercentEncodingTables.ALPHANUMERIC table or found in the punctuation string pass through
     * unchanged. Every other character is written as % escapes of its UTF-8 bytes, with surrogate
     * pairs encoded as one character. The builder is created only at the first character that
     * needs escaping, so input that needs none is returned as the same String instance.
     */
    public static final String percentEncode(String percentEncode) {
        char[] hexChars = PercentEncodingTables.HEX_DIGITS;

        if (percentEncode.length() != 0) {
            String encode = null;
            StringBuilder sb = null;
            int i = 0;
            while (i < percentEncode.length()) {
                char ch = percentEncode.charAt(i);
                // The pr0.p check against 122 ('z') is evaluated first and guards the index into
                // PercentEncodingTables.ALPHANUMERIC.
                if (pr0.p(ch, 122) <= 0 && PercentEncodingTables.ALPHANUMERIC[ch] || StringsKt.contains("-_.!~*'()@:$&,;=[]/", ch, false)) {
                    // Character should not be encoded
                    if (sb != null) {
                        sb.append(ch);
                    }
                } else {
                    if (sb == null) {
                        sb = new StringBuilder(percentEncode.length());
                        sb.append(percentEncode, 0, i);
                    }
                    if (i < 0 || i >= percentEncode.length()) {
                        throw new IndexOutOfBoundsException(ch1.p(i, "index ", " was not in range ")
                            .append(new IntRange(0, percentEncode.length() - 1)).toString());
                    }
                    int codepoint = percentEncode.charAt(i);
                    if (Character.isHighSurrogate((char) codepoint)) {
                        int nextIndex = i + 1;
                        Character low;
                        if (nextIndex >= 0 && nextIndex < percentEncode.length()) {
                            low = percentEncode.charAt(nextIndex);
                        } else {
                            low = null;
                        }
                        if (low != null && Character.isLowSurrogate(low)) {
                            // Combines a surrogate pair into one code point: 0xD83D followed by
                            // 0xDE00 gives 55357 × 1024 + 56832 − 56613888 = 128512. A high
                            // surrogate without a following low one keeps its own value and is
                            // encoded further down as a single char.
                            codepoint = (codepoint << 10) + low.charValue() - 56613888;
                        }
                    }
                    // A code point below 128 reaches this point only when it is not allowed above,
                    // and it becomes one escape. A space (32) becomes '%' followed by PercentEncodingTables.HEX_DIGITS[2] and
                    // PercentEncodingTables.HEX_DIGITS[0].
                    if (codepoint < 128) {
                        sb.append("%");
                        char[] digits = PercentEncodingTables.HEX_DIGITS;
                        sb.append(digits[codepoint >> 4 & 0xf]);
                        sb.append(digits[codepoint & 0xf]);
                    } else {
                        if (codepoint >>> 16 != 0) {
                            if (65536 <= codepoint && codepoint < 1114112) {
                                // Splits the code point back into its pair, where 55232 is 0xD800
                                // minus 64. 128512 gives 0xD83D and 0xDE00, and the two are
                                // encoded together so the UTF-8 bytes describe the full character.
                                char[] pair = {(char) ((codepoint >>> 10) + 55232), (char) ((codepoint & 0x3ff) + 56320)};
                                byte[] bytes = new String(pair).getBytes(Charsets.UTF_8);
                                bytes.getClass();
                                for (byte value : bytes) {
                                    sb.append("%");
                                    char[] digits = PercentEncodingTables.HEX_DIGITS;
                                    // value >> 4 sign-extends a negative byte, but & 0xf keeps
                                    // only the nibble, so a byte of -61 gives indexes 12 and 3.
                                    sb.append(digits[value >> 4 & 0xf]);
                                    sb.append(digits[value & 0xf]);
                                }
                                // Skip the low surrogate as well
                                i += 2;
                            }
                            // continue bypasses the i++ at the end of the loop, because both chars
                            // have already been consumed.
                            continue;
                        }
                        String single = String.valueOf(ch);
                        single.getClass();
                        byte[] bytes = single.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        for (byte value : bytes) {
                            sb.append("%");
                            char[] digits = PercentEncodingTables.HEX_DIGITS;
                            sb.append(digits[value >> 4 & 0xf]);
                            sb.append(digits[value & 0xf]);
                        }
                    }
                }
                i++;
            }
            if (sb != null) {
                encode = sb.toString();
            }
            if (encode != null) {
                return encode;
            }
        }
        return percentEncode;
    }

    /**
     * Prepares sql and steps it once with step(), then hands the statement to bw2.r with the
     * throwable on failure or null on success. Rows after that first step are never read.
     */
    public static final void executeSql(SQLiteConnection $this$prepare, String sql) {
        $this$prepare.getClass();
        SQLiteStatement statement = $this$prepare.prepare(sql);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                bw2.r(statement, th);
            }
        }
        bw2.r(statement, null);
    }

    public static final String unsaveableMessage(Object sequenceValue) {
        return sequenceValue + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Takes the header's rectangle for the offset measureResult.b.i(tickIdx), or rt1.e when there
     * is no header, and returns a copy with new values in the two positions rt1.b fills. Vertical
     * ticks are mirrored against crossAxisPos: with crossAxisPos 100, bounds.a 10 and S(2.0F) of
     * 4, they span 86 to 90. Horizontal ticks span 10 to 14.
     */
    public static final rt1 measureTickOffset(
        km1 $this$measureTickOffset, int tickIdx, vj2 measureResult,
        lh2 segmentHeader, boolean isVertical, int crossAxisPos
    ) {
        rt1 bounds = segmentHeader != null
            ? segmentHeader.c(measureResult.b.i(tickIdx))
            : rt1.e;
        int crossAxis = $this$measureTickOffset.S(2.0F);
        float mainAxisPos = bounds.a;
        return rt1.b(
            bounds,
            isVertical ? crossAxisPos - mainAxisPos - crossAxis : mainAxisPos,
            isVertical ? crossAxisPos - mainAxisPos : crossAxis + mainAxisPos, 0.0F, 10
        );
    }

    /**
     * Finds the span that contains index and turns index into a position inside it, so a span
     * starting at 10 maps index 13 to slot 3. A null key factory or a null key falls back to
     * f20(index), so every item still gets a key.
     */
    public Object getItemKey(int index) {
        hr0 itemSpan = getItemsSource().b(index);
        int slotIndex = index - itemSpan.a;
        wg0 keyFactory = itemSpan.c.getKey();
        if (keyFactory != null) {
            Object key = keyFactory.h(slotIndex);
            if (key != null) {
                return key;
            }
        }
        return new f20(index);
    }

    /**
     * Unlike getItemKey, there is no fallback: a() must return a function, and its result for the
     * local slot is returned as is, null included.
     */
    public Object getItemContentType(int index) {
        hr0 itemSpan = getItemsSource().b(index);
        int slotIndex = index - itemSpan.a;
        return itemSpan.c.a().h(slotIndex);
    }

    /**
     * Supplies the spans that both item lookups search. It is called afresh on every lookup.
     */
    public abstract m7 getItemsSource();

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, and Java
     * infers an unchecked type for T at the call site, so checked exceptions pass through
     * unwrapped. It never returns; the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
