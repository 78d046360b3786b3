/*
 * A merged class. The static tagWithPrefix makes the log tag of a work-scheduling class: "WM-"
 * and the name, cut so the tag stays within logcat's 23 characters. MainActivity makes an
 * instance with an int kind as the callback of its notification-permission request; it keeps only
 * the kind, and the result it is given is not used.
 */
package unnamed;

public final class Logger implements wg0 {
    public final int kind;

    public Logger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object result) {
        return kotlin.Unit.INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(23);
        withPrefix.append("WM-");
        withPrefix.append(tag.length() >= 20 ? tag.substring(0, 20) : tag);
        return withPrefix.toString();
    }
}
