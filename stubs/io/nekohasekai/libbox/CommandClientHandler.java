/*
 * Stands in for the proxy core library's (libbox) command client handler, which the app implements
 * to receive what a connected CommandClient delivers (see there for when each call comes). The
 * calls come on the client's own thread.
 */
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();

    void disconnected(String message);

    void writeStatus(StatusMessage message);

    void writeGroups(OutboundGroupIterator groups);

    void initializeClashMode(StringIterator modeList, String currentMode);

    void writeLogs(LogIterator logs);

    void writeConnectionEvents(ConnectionEvents events);
}
