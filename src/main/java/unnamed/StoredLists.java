/*
 * Reads and writes a list kept as a JSON array in a file of the app's files directory, with the
 * subscription store's JSON format (unknown keys ignored, defaults written). load gives a mutable
 * list, empty when the file is missing or unreadable; save replaces the file.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

final class StoredLists {
    private StoredLists() {
    }

    private static File file(String name) {
        return new File(AppCompanion.getContext().getFilesDir(), name);
    }

    static List load(String name, KSerializer serializer) {
        try {
            String text = FilesKt.readText(file(name), Charsets.UTF_8);
            return new ArrayList<>((Collection) SubscriptionRepository.json.decodeFromString(new ArrayListSerializer(serializer), text));
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }

    static void save(String name, KSerializer serializer, List list) {
        FilesKt.writeText(file(name), SubscriptionRepository.json.encodeToString(new ArrayListSerializer(serializer), new ArrayList<>(list)), Charsets.UTF_8);
    }
}
