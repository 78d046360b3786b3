/*
 * Stands in for part of the Compose UI under the name one file gives it: setKeyHash sets the
 * compound key hash on the node being emitted and applies the initializer, in one call (see
 * Updaters). groupedString reads a string resource in a replace group of its own (as
 * InlineHelpers.groupedStringResource). appendAndBuild appends the last two parts of a text and
 * gives the whole text; finish does the same with a float and a closing character. concat joins
 * three strings (a string template the minifier outlined).
 */
package unnamed;

public final class ConfigDirs {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void setKeyHash(int keyHash, UiComposer composer, ya setter, UiComposer sameComposer, g5 init) {
        Updaters.setKeyHashAndInit(keyHash, composer, setter, init);
    }

    public static String finish(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String groupedString(UiComposer composer, int groupKey, int id, UiComposer sameComposer,
            boolean unused) {
        return InlineHelpers.groupedStringResource(composer, groupKey, id, sameComposer, unused);
    }
}
