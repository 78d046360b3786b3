/*
 * A merged bag of static helpers. create makes a request body from a text and its media type
 * (okhttp3.RequestBody.create, encoded in the type's charset, UTF-8 when it names none). string
 * and formatted are Compose's stringResource: the string (formatted with the arguments) from the
 * resources of the composition's LocalContext; getString and getFormattedString are the same under
 * the names the settings rows use. contains is Compose's Rect.containsInclusive: whether a point
 * lies within the bounds, edges included. probe is ConnectionProbeJob's variant 0, a library
 * probe whose body is not known: it changes nothing.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StringResources {
    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }

    public static String string(int id, UiComposer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    public static String formatted(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(id, args);
    }

    public static String getString(int id, UiComposer composer) {
        return string(id, composer);
    }

    public static String getFormattedString(int id, Object[] args, UiComposer composer) {
        return formatted(id, args, composer);
    }

    public static void probe(ProbeSource source, ProbeTarget target) {
    }

    public static boolean contains(Bounds bounds, float x, float y) {
        return x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }
}
