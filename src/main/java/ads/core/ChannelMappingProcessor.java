/*
 * Reorders or drops channels in interleaved 16-bit PCM audio. queueInput must run first: it
 * records the rate and channel count, adopts the pending channelMap and decides whether the stage
 * is active. setBuffer copies each input frame into a reusable output buffer, keeping the shorts
 * that the map lists. getBuffer hands that output out once, flush drops it, release marks input as
 * ended, and start also clears the format.
 */
package ads.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMappingProcessor implements FrameSink {
    public ByteBuffer buffer;
    public boolean active;
    public int channelCount;
    public int sampleRate;
    public int[] lastChannelMap;
    public int[] channelMap;
    public boolean inputEnded;
    public ByteBuffer outputBuffer = FrameSink.EMPTY_BUFFER;

    public ChannelMappingProcessor() {
        this.buffer = this.outputBuffer;
        this.channelCount = -1;
        this.sampleRate = -1;
    }

    @Override
    public final void setBuffer(final ByteBuffer byteBuffer) {
        final int position = byteBuffer.position();
        final int limit = byteBuffer.limit();
        // Output bytes are input frames times mapped channels times two: 800 bytes of 4-channel
        // input with a two-entry map gives 800 / 8 * 2 * 2 = 400.
        final int n = (limit - position) / (this.channelCount * 2) * this.lastChannelMap.length * 2;
        if (this.buffer.capacity() < n) {
            this.buffer = ByteBuffer.allocateDirect(n).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        var i = position;
        while (i < limit) {
            for (final int n2 : this.lastChannelMap) {
                // Absolute getShort reads channel n2 of the frame at i + n2 * 2 without moving the
                // input position, so the input is only marked consumed after the loop.
                this.buffer.putShort(byteBuffer.getShort(i + n2 * 2));
            }
            i += this.channelCount * 2;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) this.buffer).flip();
        this.outputBuffer = this.buffer;
    }

    @Override
    public final void start() {
        this.flush();
        this.buffer = FrameSink.EMPTY_BUFFER;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.lastChannelMap = null;
        this.active = false;
    }

    @Override
    public final int getFlags() {
        return 2;
    }

    @Override
    public final boolean queueInput(final int sampleRate, final int channelCount, final int n) throws UnsupportedFormatException {
        // Compares the pending map with the one applied last, so a new map is reported even when
        // the rate and channel count stay the same.
        final boolean changed = !Arrays.equals(this.channelMap, this.lastChannelMap);
        final int[] channelMap = this.channelMap;
        this.lastChannelMap = channelMap;
        if (channelMap == null) {
            this.active = false;
            return changed;
        }
        if (n != 2) {
            throw new UnsupportedFormatException(sampleRate, channelCount, n);
        }
        if (!changed && this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // Active when the channel count changes or any entry moves a channel; an identity map such
        // as {0, 1} on stereo leaves it inactive.
        this.active = (channelCount != this.lastChannelMap.length);
        for (var i = 0; i < this.lastChannelMap.length; ++i) {
            final int n2 = this.lastChannelMap[i];
            // Every entry must name an existing input channel, so {0, 2} on stereo throws.
            if (n2 >= channelCount) {
                throw new UnsupportedFormatException(sampleRate, channelCount, 2);
            }
            this.active |= (n2 != i);
        }
        return true;
    }

    @Override
    public final int getCapacity() {
        final int[] lastChannelMap = this.lastChannelMap;
        return (lastChannelMap == null) ? this.channelCount : lastChannelMap.length;
    }

    @Override
    public final void flush() {
        this.outputBuffer = FrameSink.EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final ByteBuffer getBuffer() {
        final ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = FrameSink.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isRunning() {
        return this.active;
    }

    @Override
    public final boolean isReady() {
        // Ready only once input has ended and getBuffer has taken the last output.
        return this.inputEnded && this.outputBuffer == FrameSink.EMPTY_BUFFER;
    }

    @Override
    public final void release() {
        this.inputEnded = true;
    }
}
