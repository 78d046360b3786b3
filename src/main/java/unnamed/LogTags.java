/*
 * Makes the log tag of a work-scheduling class, as Logger.tagWithPrefix does.
 */
package unnamed;

public final class LogTags {
    public static String makeTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
