/*
 * A segment of a buffered channel's cell list: built with its id, the previous segment, the
 * channel it belongs to and its pointer count. The copy reads only channel.
 */
package unnamed;

public final class ChannelChunk {
    public final Object channel;

    public ChannelChunk(long id, ChannelChunk previous, Object channel, int pointers) {
        this.channel = channel;
    }
}
