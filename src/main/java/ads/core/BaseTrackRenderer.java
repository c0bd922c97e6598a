/*
 * Base renderer that reads samples from a SampleStream and shifts their timestamps by a stream
 * offset. It keeps a state field that moves 0 to 1 in startStream, 1 to 2 in stop, 2 to 1 in
 * reset, and 1 to 0 in rewind. Each transition passes a state comparison to a shared check before
 * changing the state. The final methods update the shared fields first: readingPositionUs,
 * streamEnded, stream, formats and the format holder. Only then do they call the subclass hooks,
 * such as onStreamChanged, onPositionReset and onDisabled.
 */
package ads.core;

import java.util.Objects;

/** Base class for renderers that read samples from a {@link SampleStream}. */
public abstract class BaseTrackRenderer implements PlayerControl {

	public final int trackType;
	public final com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder;

	/**
	 * Long.MIN_VALUE means no position has been set yet, or readSource reached the end-of-input
	 * case. Otherwise it holds the largest offset-adjusted sample time read so far.
	 */
	public long readingPositionUs;
	public int state;

	public SampleFormat[] formats;
	/**
	 * Added to every sample time and subsample offset that readSource returns.
	 */
	public long streamOffset;
	public SampleStream stream;
	/**
	 * Set by setMode and passed into exceptions built by createRendererException.
	 */
	public int index;

	public BaseTrackRenderer(int trackType) {
		this.trackType = trackType;
		formatHolder = new com.google.android.gms.internal.ads.u30078o00u3007_2(14);
		// Starting at MIN_VALUE makes isCurrentStreamFinal true, and lets the first enable set the
		// position to offsetUs1.
		readingPositionUs = Long.MIN_VALUE;
	}

	@Override
	public final boolean isCurrentStreamFinal() {
		return readingPositionUs == Long.MIN_VALUE;
	}

	@Override
	public final long getBufferedPosition() {
		return readingPositionUs;
	}

	@Override
	public final BaseTrackRenderer getMediaClock() {
		return this;
	}

	@Override
	public final int getState() {
		return state;
	}

	@Override
	public RendererCapabilities getCapabilities() {
		return null;
	}

	// Methods called by the player or message listener.

	@Override
	public final void startStream(
		FormatSlot format,
		final SampleFormat[] streamFormats,
		SampleStream sampleStream,
		long resetPositionUs,
		boolean enableFlag,
		boolean startFlag,
		long startPositionUs,
		long offset)
		throws PlaybackException {
		// Only allowed from state 0. onEnabled runs before enable, and onPositionReset runs after
		// it, so the reset hook already sees the new stream and streamOffset.
		boolean b = state == 0;
		com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(b);
		pendingFormat = format;
		state = 1;
		onEnabled(enableFlag, startFlag);
		enable(streamFormats, sampleStream, startPositionUs, offset);
		onPositionReset(resetPositionUs, enableFlag);
	}

	@Override
	public final void seekTo(long positionUs) throws PlaybackException {
		// Clearing streamEnded makes readSource report -3 instead of -4 at end of input until play
		// is called again.
		streamEnded = false;
		readingPositionUs = positionUs;
		onPositionReset(positionUs, false);
	}

	@Override
	public final void play() {
		// The flag set here is what hasData returns. It also makes readSource pass -4 through at
		// end of input.
		streamEnded = true;
	}

	@Override
	public final void stop() {
		// Moves state from 1 to 2, then calls onStarted.
		int check = state;
		com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(check == 1);
		state = 2;
		onStarted();
	}

	@Override
	public final void reset() {
		// Moves state from 2 to 1, then calls onStopped.
		int check = state;
		com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(check == 2);
		state = 1;
		onStopped();
	}

	@Override
	public final boolean hasData() {
		return streamEnded;
	}

	@Override
	public final void setMode(int mode) {
		this.index = mode;
	}

	@Override
	public final SampleStream getStreamFormat() {
		return stream;
	}

	@Override
	public final void rewind() {
		// Moves state from 1 to 0 and drops the stream and formats. Until enable runs again,
		// maybeThrow and readSource throw NullPointerException.
		int check = state;
		com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(check == 1);
		com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder = this.formatHolder;
		formatHolder.〇oO00O = null;
		formatHolder.〇O8O00oo〇 = null;
		state = 0;
		stream = null;
		formats = null;
		streamEnded = false;
		onDisabled();
	}

	@Override
	public void set(int messageType, Object message) throws PlaybackException {}

	// Methods to be defined by subclasses.

	public abstract int supportsFormat(SampleFormat txtFormats) throws PlaybackException;

	@Override
	public final void enable(
		SampleFormat[] format, SampleStream sampleStream, final long offsetUs1, final long offsetUs2) {
		// enable passes !streamEnded to the check. The position is only taken from offsetUs1 when
		// it is still MIN_VALUE, so a second enable keeps the current position.
		boolean check = streamEnded ^ true;
		com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(check);
		this.stream = sampleStream;
		if (readingPositionUs == Long.MIN_VALUE) {
			readingPositionUs = offsetUs1;
		}
		formats = format;
		streamOffset = offsetUs2;
		onStreamChanged(format, offsetUs1, offsetUs2);
	}

	public abstract void onStreamChanged(
		SampleFormat[] format, final long offsetUs1, final long offsetUs2);

	@Override
	public final void maybeThrow() throws ConfigException3 {
		SampleStream sampleStream = this.stream;
		// Throws NullPointerException when no stream has been supplied by enable.
		Objects.requireNonNull(sampleStream);
		sampleStream.maybeThrowError();
	}

	@Override
	public final void disable() {
		// Requires state 0. It clears both format-holder fields before calling onReset.
		boolean check = state == 0;
		com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(check);
		com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder = this.formatHolder;
		formatHolder.〇oO00O = null;
		formatHolder.〇O8O00oo〇 = null;
		onReset();
	}

	public void onStarted() {}

	public void onStopped() {}

	public void onReset() {}

	public abstract void onDisabled();

	public void onEnabled(boolean enableFlag, boolean startFlag) {}

	public abstract void onPositionReset(long offsetUs, boolean enableFlag) throws PlaybackException;

	@Override
	public void setSpeed(float speedAdjustedTimeUs, float playbackSpeed) throws PlaybackException {}

	public int getCapabilities2() {
		return 0;
	}

	public FormatSlot pendingFormat;
	public boolean streamEnded;
	/**
	 * Set while supportsFormat runs inside createRendererException. A nested call made meanwhile
	 * skips supportsFormat and keeps the default 4.
	 */
	public boolean recoveringFromError;

	public final com.google.android.gms.internal.ads.u30078o00u3007_2 releaseFormatHolder() {
		com.google.android.gms.internal.ads.u30078o00u3007_2 f = this.formatHolder;
		f.〇oO00O = null;
		f.〇O8O00oo〇 = null;
		return f;
	}

	@Override
	public final int getTrackType() {
		return trackType;
	}

	public final PlaybackException createRendererException(
		Throwable cause, SampleFormat format, boolean isRecoverable, int rendererFormatSupport) {
		// The support code is the low three bits of supportsFormat, for example 11 & 7 = 3. A null
		// format always reports 4. Exceptions from supportsFormat leave the value at 4.
		int formatSupport = 4;
		if (format != null && !recoveringFromError) {
			recoveringFromError = true;
			try {
				formatSupport = supportsFormat(format) & 7;
			} catch (PlaybackException e) {
				// Ignore, we're already failing.
			} finally {
				recoveringFromError = false;
			}
		}
		return new PlaybackException(
			1, cause, null, rendererFormatSupport, getName(), index, format,
			format == null ? 4 : formatSupport, isRecoverable);
	}

	public final int readSource(
		com.google.android.gms.internal.ads.u30078o00u3007_2 dst,
		com.google.android.gms.internal.ads.u3007u3007OO_2 buffer,
		int readFlags) {
		SampleStream sampleStream = this.stream;
		Objects.requireNonNull(sampleStream);
		int result = sampleStream.readData(dst, buffer, readFlags);
		// For -4, when the buffer's 〇o0〇o0() is true, the position becomes MIN_VALUE. Otherwise
		// the sample time is shifted, for example 1000 + streamOffset 500 = 1500. The position
		// then becomes the larger of itself and 1500.
		if (result == -4) {
			if (buffer.〇o0〇o0()) {
				readingPositionUs = Long.MIN_VALUE;
				return streamEnded ? -4 : -3;
			}
			long timeUs = buffer.〇oO + this.streamOffset;
			buffer.〇oO = timeUs;
			readingPositionUs = Math.max(readingPositionUs, timeUs);
		} else if (result == -5) {
			SampleFormat format = (SampleFormat) dst.〇O8O00oo〇;
			Objects.requireNonNull(format);
			if (format.subsampleOffsetUs != Long.MAX_VALUE) {
				FormatBuilder formatBuilder = new FormatBuilder(format);
				formatBuilder.subsampleOffsetUs = format.subsampleOffsetUs + this.streamOffset;
				dst.〇O8O00oo〇 = new SampleFormat(formatBuilder);
				return -5;
			}
		}
		return result;
	}
}
