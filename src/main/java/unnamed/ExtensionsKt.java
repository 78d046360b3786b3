/*
 * Reads or writes a file's whole text as UTF-8 (kotlin.io, see Builders); writeText replaces the
 * file's content.
 */
package unnamed;

import java.io.File;

public final class ExtensionsKt {
    public static String readText(File file) {
        return Builders.readText(file);
    }

    public static void writeText(File file, String text) {
        Builders.writeText(file, text);
    }
}
