/*
 * Function reference to ChannelSegments.createSegment with two arguments. e reads the id as a long
 * and builds a new ChannelChunk with that id, linked to the previous chunk, on the previous
 * chunk's channel and with 0 as the last argument. A null channel makes requireNonNull throw
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionRef implements ah0 {
    public static final CreateSegmentFunction INSTANCE;

    static {
        INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    public CreateSegmentFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        final long id = ((Number) o).longValue();
        final ChannelChunk previous = (ChannelChunk) o2;
        final ChannelChunk nullSegment = ChannelSegments.nullSegment;
        return new ChannelChunk(id, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
