/*
 * Stands in for the proxy core library's (libbox) notification, which the core hands to the
 * platform's sendNotification: its type id, title, subtitle, body and the URL a tap opens. The
 * stand-in service sends none.
 */
package io.nekohasekai.libbox;

public final class Notification {
    int typeID;
    String title;
    String subtitle;
    String body;
    String openURL;

    public int getTypeID() {
        return typeID;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getOpenURL() {
        return openURL;
    }
}
