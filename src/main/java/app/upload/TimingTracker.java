/*
 * Tracks named timers and reports their elapsed times as events. beginTiming and endTiming check
 * the name, then post an EventCounterTask with flag 1 or 0 through service.O8〇oO8〇88(). flush
 * measures each startTimes entry and lastTimestamp against the flush time, logs one event per name
 * plus a total, then restartAll moves every start to that time.
 */
package app.upload;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import strings.Strings;

import java.util.Map;
import java.util.Set;

public final class TimingTracker extends ThrottledCallback {
	public final Map<String, Integer> totals = new ArrayMap<>();

	public final Map<String, Long> startTimes = new ArrayMap<>();

	/**
	 * Set only when at least one timer exists, so the total spans from the last restart to the
	 * next flush.
	 */
	public long lastTimestamp;

	public TimingTracker(com.google.android.gms.measurement.internal.u3007oO_2 measurementService) {
		super(measurementService);
	}

	// Reports the time elapsed for every tracked name and in total, then restarts all timers.
	public final void flush(long timestamp) {
		// Fetched once and shared by every per-name and total log. If it is null nothing is
		// logged, yet the timers are still restarted below.
		PropertyRecord propertyRecord = service.O〇0O8Oo().getCurrentScreen(false);
		for (String name : (Set<String>) startTimes.keySet()) {
			Long start = (Long) startTimes.get(name);
			logTiming(name, timestamp - start.longValue(), propertyRecord);
		}
		// e.g. lastTimestamp 2000 and a flush at 5000 give a total of 3000.
		if (!startTimes.isEmpty()) {
			logTotalTiming(timestamp - lastTimestamp, propertyRecord);
		}
		restartAll(timestamp);
	}

	public final void restartAll(long timestamp) {
		for (String name : (Set<String>) startTimes.keySet()) {
			startTimes.put(name, Long.valueOf(timestamp));
		}
		if (!startTimes.isEmpty()) {
			lastTimestamp = timestamp;
		}
	}

	public final void logTiming(String name, long elapsed, PropertyRecord propertyRecord) {
		if (propertyRecord == null) {
			service.O〇〇〇o().Oo.〇O8(Strings.decode("", ""));
			return;
		}
		// Intervals under 1000 are reported through service.O〇〇〇o() instead of logged. flush
		// restarts every timer anyway, so such an interval is dropped: a start at 4500 and a flush
		// at 5200 give 700 and no event.
		if (elapsed < 1000L) {
			service.O〇〇〇o().Oo.〇o0〇o0(Strings.decode("", ""), elapsed);
			return;
		}
		Bundle delta = new Bundle();
		delta.putString(Strings.decode("", ""), name);
		delta.putLong(Strings.decode("", ""), elapsed);
		com.google.android.gms.measurement.internal.u3007O_2.O〇8O08OOo(propertyRecord, delta, true);
		service.o〇0〇8o〇().logEvent(Strings.decode("", ""), Strings.decode("", ""), delta);
	}

	public final void logTotalTiming(long elapsed, PropertyRecord propertyRecord) {
		if (propertyRecord == null) {
			service.O〇〇〇o().Oo.〇O8(Strings.decode("", ""));
			return;
		}
		if (elapsed < 1000L) {
			service.O〇〇〇o().Oo.〇o0〇o0(Strings.decode("", ""), elapsed);
			return;
		}
		Bundle delta = new Bundle();
		delta.putLong(Strings.decode("", ""), elapsed);
		com.google.android.gms.measurement.internal.u3007O_2.O〇8O08OOo(propertyRecord, delta, true);
		service.o〇0〇8o〇().logEvent(Strings.decode("", ""), Strings.decode("", ""), delta);
	}

	public final void beginTiming(String name, long timestamp) {
		if (name == null || name.length() == 0) {
			service.O〇〇〇o().Oo0.〇O8(Strings.decode("", ""));
			return;
		}

		service.O8〇oO8〇88().〇O8O00oo〇(new EventCounterTask(this, name, timestamp, 1));
	}

	public final void endTiming(String name, long timestamp) {
		if (name == null || name.length() == 0) {
			service.O〇〇〇o().Oo0.〇O8(Strings.decode("", ""));
			return;
		}

		service.O8〇oO8〇88().〇O8O00oo〇(new EventCounterTask(this, name, timestamp, 0));
	}
}
