/*
 * Carries six untyped fields whose roles depend on the constructor used, and the methods cast them
 * back to the types they expect, so each method works only on an instance built the matching way.
 * As a web-view callback, the first onViewAttached sets the started flag, and page events are
 * forwarded only after it. As a builder, setDependency and setModule fill started and source
 * before build assembles an AdsComponent3. Static helpers match MediaPeriodId candidates to a
 * StreamReader's position, and computeSnapshot rebuilds a period-to-timeline map in cache.
 */
package ads.core;

import android.view.View;

import ads.overlay.IntentLauncher;
import app.json.JsonConverter;
import app.stub.NoOpRpcBridge;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import ads.webview.WebViewCallback;
import app.util3.AppLog;

/**
 * Holder whose generic fields take different roles depending on the constructor used.
 */
public final class EventPayload implements ComponentBuilder2, WebViewCallback {
	public Object started;

	public Object owner;

	public Object items;

	public Object cache;

	@Override
	public ComponentBuilder2 setDependency(com.google.android.gms.internal.ads.Oou30078o_2 adsDependency) {
		this.started = adsDependency;
		return this;
	}

	@Override
	public ComponentBuilder2 setModule(EmptyHolder3 adsModule) {
		this.source = adsModule;
		return this;
	}

	public Object listener;

	public Object source;

	public EventPayload(String prefix) {
		items = prefix;
	}

	public EventPayload(PeriodHolder period) {
		owner = period;
		items = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
		cache = com.google.android.gms.internal.ads.O80ou3007u30070_2.O〇0O8Oo;
	}

	public EventPayload(AppComponent2 component) {
		owner = component;
	}

	/**
	 * Only this constructor puts into started the AtomicBoolean that the three callback methods
	 * cast to, so those methods fail on instances built any other way.
	 */
	public EventPayload(InitCallbacks initCallbacks, AdSource2 adSource, EventBroadcaster eventBroadcaster,
				 com.google.android.gms.internal.ads.u3007Oo80_2 tcfDataProvider,
				 com.google.android.gms.internal.ads.ou30070_2 timer) {
		started = new AtomicBoolean(false);
		owner = initCallbacks;
		items = adSource;
		cache = eventBroadcaster;
		listener = tcfDataProvider;
		source = timer;
	}

	@Override
	public void onPageReady() {
		// Before attachment a ready event is dropped, not queued.
		if (((AtomicBoolean) started).get()) {
			((InitCallbacks) owner).post(ReadyListener::onReady2);
		}
	}

	@Override
	public void onPageClosed() {
		if (((AtomicBoolean) started).get()) {
			((AdSource2) items).close();
			((EventBroadcaster) cache).notifyReady();
		}
	}

	@Override
	public synchronized void onViewAttached(View adView) {
		// compareAndSet lets one call through even across threads, so source's 〇00oOOo and
		// listener's 〇8〇〇Oo run once per instance; later attaches, even with another view, stop
		// here.
		if (!((AtomicBoolean) started).compareAndSet(false, true)) {
			return;
		}

		((com.google.android.gms.internal.ads.ou30070_2) source).〇00oOOo();
		((com.google.android.gms.internal.ads.u3007Oo80_2) listener).〇8〇〇Oo(adView);
	}

	/**
	 * With an empty items list, source, started and listener are tried in that order, each skipped
	 * when u3007u3007O_2.〇O8 returns true against an id already tried; otherwise every listed id
	 * is tried, and listener is added only if the list lacks it.
	 */
	public void computeSnapshot(Timeline videoTrackGroups) {
		ImmutableMapBuilder<MediaPeriodId, Timeline> builder = new ImmutableMapBuilder<>(4);

		if (((com.google.android.gms.internal.ads.oou3007O_2) items).isEmpty()) {
			addCandidate(builder, (MediaPeriodId) source, videoTrackGroups);
			if (!com.google.android.gms.internal.ads.u3007u3007O_2.〇O8((MediaPeriodId) started, (MediaPeriodId) source)) {
				addCandidate(builder, (MediaPeriodId) started, videoTrackGroups);
			}
			if (!com.google.android.gms.internal.ads.u3007u3007O_2.〇O8((MediaPeriodId) listener, (MediaPeriodId) source)
					&& !com.google.android.gms.internal.ads.u3007u3007O_2.〇O8((MediaPeriodId) listener, (MediaPeriodId) started)) {
				addCandidate(builder, (MediaPeriodId) listener, videoTrackGroups);
			}
		} else {
			for (int coveredGroupIndex = 0; coveredGroupIndex < ((com.google.android.gms.internal.ads.oou3007O_2) items).size(); coveredGroupIndex++) {
				addCandidate(builder, (MediaPeriodId) ((com.google.android.gms.internal.ads.oou3007O_2) items).get(coveredGroupIndex), videoTrackGroups);
			}
			if (!((com.google.android.gms.internal.ads.oou3007O_2) items).contains((MediaPeriodId) listener)) {
				addCandidate(builder, (MediaPeriodId) listener, videoTrackGroups);
			}
		}

		// Assigned only after all addCandidate calls, because they still read the previous map
		// from cache as their fallback.
		cache = builder.build();
	}

	public void addCandidate(
			ImmutableMapBuilder<MediaPeriodId, Timeline> mediaPeriodImplListBuilder,
			MediaPeriodId sparseArray,
			Timeline p1) {
		if (sparseArray == null) {
			return;
		}

		// A known id value maps the id to p1; on -1 the entry from the previous map in cache is
		// reused if present, else the id is dropped. Null ids are skipped above.
		int tracks = p1.getIndexOfPeriod(sparseArray.value);
		if (tracks != -1) {
			mediaPeriodImplListBuilder.put(sparseArray, p1);
		} else {
			Timeline byteArray = (Timeline) ((com.google.android.gms.internal.ads.O8O0o80_2) cache).get(sparseArray);
			if (byteArray != null) mediaPeriodImplListBuilder.put(sparseArray, byteArray);
		}
	}

	@Override
	public AbstractProviderFactory build() {
		// Before building, items, cache and listener are each passed to O8oOou3007u3007O_2.〇O with
		// the class they are cast to, and owner must hold an AppComponent2.
		com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((AdSettings) items, AdSettings.class);
		com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((AdConfig3) cache, AdConfig3.class);
		com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((TaggedDispatcher) listener, TaggedDispatcher.class);

		return new AdsComponent3((AppComponent2) owner, new NoOpRpcBridge(3), new IntentLauncher(4),
				new com.google.android.gms.internal.ads.ou30070u3007OoO_2(2), new JsonConverter(4), (AdSettings) items,
				(AdConfig3) cache, new SlotToken(2),
				(TaggedDispatcher) listener, null, (EmptyHolder3) source,
				(com.google.android.gms.internal.ads.Oou30078o_2) started
		);
	}

	/** Whether the source has the given key and, for ads, the given indices, otherwise no group and the given count. */
	public static boolean matches(
			MediaPeriodId mediaPeriodId, Object mediaPeriodId2, boolean isAd, int adGroupIndex, int adIndexInAdGroup, int adGroupCount) {
		if (!mediaPeriodId.value.equals(mediaPeriodId2)) {
			return false;
		}
		// findMatch always passes -1 as the last argument, so a non-ad candidate matches there
		// only with windowIndex -1 and adGroupIndex -1; an ad candidate needs windowIndex and
		// periodIndex equal to the two passed indices.
		if (isAd) {
			return mediaPeriodId.windowIndex == adGroupIndex
					&& mediaPeriodId.periodIndex == adIndexInAdGroup;
		} else {
			return mediaPeriodId.windowIndex == -1 && mediaPeriodId.adGroupIndex == adGroupCount;
		}
	}

	/**
	 * Returns the flag value followed by the payload's fields as JSON.
	 */
	public static String buildSignature(EventPayload payload) {
		String extractedString =
			FlagProvider.INSTANCE.flags.get(ConfigFlags.signatureFlag);

		JSONObject outputJSON = new JSONObject();

		try {
			// In org.json, put with a null value removes the key and putOpt skips nulls, so null
			// fields are simply absent. owner must be a Long and listener and started Integers; a
			// wrong type throws ClassCastException, which the JSONException handler does not
			// catch.
			outputJSON.putOpt(StringTable.StringDecoder.decode("", ""), (Long) payload.owner);
			outputJSON.put(StringTable.StringDecoder.decode("", ""), (String) payload.items);
			outputJSON.putOpt(StringTable.StringDecoder.decode("", ""), (String) payload.cache);
			outputJSON.putOpt(StringTable.StringDecoder.decode("", ""), (Integer) payload.listener);
			outputJSON.putOpt(StringTable.StringDecoder.decode("", ""), (String) payload.source);
			outputJSON.putOpt(StringTable.StringDecoder.decode("", ""), (Integer) payload.started);
		} catch (JSONException e) {
			AppLog.warn(StringTable.StringDecoder.decode("", ""));
		}

		return extractedString + StringTable.StringDecoder.decode("", "") + outputJSON
				.toString() + StringTable.StringDecoder.decode("", "");
	}

	/**
	 * Returns the first candidate matching the reader's current position, or the
	 * fallback candidate when the list is empty and it matches; otherwise null.
	 */
	public static MediaPeriodId findMatch(
			StreamReader mediaPeriodHolder,
			com.google.android.gms.internal.ads.oou3007O_2<MediaPeriodId>
					mediaPeriodHolders,
			MediaPeriodId oldFirstPeriodHolder,
			PeriodHolder periodHolder) {
		Timeline timeline = mediaPeriodHolder.getSource();
		int periodIndex = mediaPeriodHolder.getCurrentIndex();
		// For an empty timeline the key is null, and the equals call in matches then gives false
		// for any non-null value.
		Object windowSequenceNumber =
			timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);

		if (!mediaPeriodHolder.isEndOfInput() && !timeline.isEmpty()) {
			PeriodHolder period =
				timeline.getPeriod(periodIndex, periodHolder, false);
			BuildInfo2.msToUs(mediaPeriodHolder.getRemaining());
			Objects.requireNonNull(period);
		}

		for (int i = 0; i < mediaPeriodHolders.size(); i++) {
			MediaPeriodId mediaPeriodHolder2 = mediaPeriodHolders.get(i);
			int adGroupCount = mediaPeriodHolder.getTrackCount();
			int adIndexInAdGroup = mediaPeriodHolder.getPeekedCount();
			if (matches(
					mediaPeriodHolder2,
					windowSequenceNumber,
					mediaPeriodHolder.isEndOfInput(),
					adGroupCount,
					adIndexInAdGroup,
					-1)) {
				return mediaPeriodHolder2;
			}
		}
		// The fallback is tried only for an empty list; a non-empty list without a match returns
		// null even if oldFirstPeriodHolder would match.
		if (mediaPeriodHolders.isEmpty() && oldFirstPeriodHolder != null) {
			int adGroupCount = mediaPeriodHolder.getTrackCount();
			int adIndexInAdGroup = mediaPeriodHolder.getPeekedCount();
			if (matches(
					oldFirstPeriodHolder,
					windowSequenceNumber,
					mediaPeriodHolder.isEndOfInput(),
					adGroupCount,
					adIndexInAdGroup,
					-1)) {
				return oldFirstPeriodHolder;
			}
		}
		return null;
	}

}
