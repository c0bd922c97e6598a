/*
 * Groups the owner callbacks, a clock and a 64-byte BitReader for one stream. The closed, finished
 * and ready flags start false.
 */
package ads.core;

public final class StreamState2 {
    public final BitReader buffer;
    public boolean closed;
    public boolean finished;
    public final MonotonicClock listener;
    public final ChannelCallbacks owner;
    public boolean ready;

    public StreamState2(ChannelCallbacks channelCallbacks, MonotonicClock monotonicClock) {
        this.owner = channelCallbacks;
        this.listener = monotonicClock;
        this.buffer = new BitReader(new byte[64], 64, 2);
    }
}
