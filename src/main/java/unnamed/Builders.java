/*
 * Coroutine and file helpers under another name: launch (inherited from Coroutines), startIn
 * (launch with every argument given), and reading and writing a file's whole text as UTF-8
 * (kotlin.io).
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class Builders extends Coroutines {
    public static LaunchedJob startIn(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block) {
        return launch(scope, context, start, block, 0);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
