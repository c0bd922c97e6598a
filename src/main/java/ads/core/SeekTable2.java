/*
 * Seek table over four parallel arrays indexed together: seekTo maps a time to the surrounding
 * pair of seek points, and getPosition reports the total span.
 */
package ads.core;

import java.util.Arrays;

public final class SeekTable2 implements PlaybackControl {
	public final int[] flags;
	public final long[] offsets;
	public final long[] sizes;
	public final long[] timesUs;
	public final int length;
	public final long durationUs;

	public SeekTable2(int[] flagArray, long[] offsetArray, long[] sizeArray, long[] timeArray) {
		super();
		this.flags = flagArray;
		this.offsets = offsetArray;
		this.sizes = sizeArray;
		this.timesUs = timeArray;
		// The length comes from flags alone, so the other arrays must be at least this long.
		this.length = flagArray.length;
		if(this.length > 0) {
			// The last time plus the last size, e.g. times [0, 5000] and sizes [5000, 4000] give
			// 9000; with no entries it is 0.
			this.durationUs = timeArray[(this.length - 1)] + sizeArray[(this.length - 1)];
		}
		else {
			this.durationUs = 0;
		}
	}

	@Override
	public final String toString() {
		String flagsText = Arrays.toString(this.flags);
		String offsetsText = Arrays.toString(this.offsets);
		String timesText = Arrays.toString(this.timesUs);
		String sizesText = Arrays.toString(this.sizes);
		// Capacity is the four array texts plus a fixed 71.
		StringBuilder builder = new StringBuilder((71 
				+ flagsText.length()) + offsetsText.length() + timesText.length() + sizesText.length());
		builder.append(StringTable.StringDecoder.decode("",
				("")));
		builder.append(this.length);
		builder.append(StringTable.StringDecoder.decode("", ("")));
		builder.append(flagsText);
		builder.append(StringTable.StringDecoder.decode("", ("")));
		builder.append(offsetsText);
		builder.append(StringTable.StringDecoder.decode("", ("")));
		builder.append(timesText);
		builder.append(StringTable.StringDecoder.decode("", ("")));
		builder.append(sizesText);
		builder.append(StringTable.StringDecoder.decode("", ("")));
		return builder.toString();
	}

	@Override
	public final DualKey seekTo(long timeUs) {
		int index = BuildInfo2.searchIndex(this.timesUs, timeUs, true, true);
		SeekPoint current = new SeekPoint(this.timesUs[index], this.offsets[index]);
		// The found point is returned twice when it is at or after the requested time or is the
		// last entry; otherwise it is paired with the next entry, e.g. times [0, 1000, 2000],
		// index 1 and a request of 1500 give points at 1000 and 2000.
		if((this.timesUs[index] >= timeUs) || (index == this.length - 1)) {
			return new DualKey(current, current);
		}

		SeekPoint next = new SeekPoint(this.timesUs[index + 1], this.offsets[index + 1]);
		return new DualKey(current, next);
	}

	@Override
	public final boolean isReady() {
		return true;
	}

	@Override
	public final long getPosition() {
		return this.durationUs;
	}
}
