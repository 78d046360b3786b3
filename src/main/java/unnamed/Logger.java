/*
 * A merged class. The static tagWithPrefix makes the log tag of a work-scheduling class: "WM-"
 * and the name, cut so the tag stays within logcat's 23 characters. MainActivity makes an
 * instance with an int kind as the callback of its notification-permission request; it keeps only
 * the kind.
 */
package unnamed;

public final class Logger {
    public final int kind;

    public Logger(int kind) {
        this.kind = kind;
    }

    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(23);
        withPrefix.append("WM-");
        withPrefix.append(tag.length() >= 20 ? tag.substring(0, 20) : tag);
        return withPrefix.toString();
    }
}
