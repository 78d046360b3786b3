/*
 * Holder of the segments of a buffered channel: nullSegment is the placeholder segment (id -1,
 * no previous segment, no channel) that stands for "no segment yet".
 */
package unnamed;

public final class ChannelSegments {
    public static final ChannelChunk nullSegment = new ChannelChunk(-1L, null, null, 0);
}
