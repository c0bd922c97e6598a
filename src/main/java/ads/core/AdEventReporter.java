/*
 * Builds status events for one ad unit and sends each one either to a StatusCallback or, when the
 * response settings are locked, into a TaskDatabaseHelper transaction as an OfflinePing. Every
 * event starts in buildRequest, which attaches the ad unit info, the settings title, the ad unit
 * id and possibly the first exception, plus three extra fields when locked. onAdEvent, onResult
 * and onAdFailed report only when the enabled flag, read once at construction, is true. Close,
 * click and run reports depend on a test-device check whose result is computed once and then
 * reused, while onReady2 and run go through dispatch.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;

import ads.webview.SignalServices;

import java.util.regex.Pattern;

public final class AdEventReporter implements ResultListener, ReadyListener, Task, AdEventListener2 {
    public final AdPattern adConfig;
    public final ComponentPair adUnitInfo;
    public final String adUnitId;
    public final Context context;
    public final boolean enabled;
    public final TaskDatabaseHelper executor;
    public final StatusCallback listener;
    public final RemoteConfig2 settings;
    /**
     * Stays null until isTestDevice first runs, then holds its result for the life of this
     * instance.
     */
    public Boolean testDeviceCache;

    public AdEventReporter(Context context, AdPattern adPattern, ComponentPair componentPair, RemoteConfig2 responseConfig, TaskDatabaseHelper taskDatabaseHelper, StatusCallback statusCallback, String str) {
        this.context = context;
        this.adConfig = adPattern;
        this.adUnitInfo = componentPair;
        this.settings = responseConfig;
        this.executor = taskDatabaseHelper;
        // The flag is read once here, so later changes to it do not affect this reporter.
        this.enabled = FlagProvider.store.loader.read(ConfigFlags.enabledFlag).booleanValue();
        this.listener = statusCallback;
        this.adUnitId = str;
    }

    // Matches the device value against the configured pattern once and caches the result.
    public boolean isTestDevice() {
        // The outer check skips locking after the first call, and the inner check stops a second
        // thread from recomputing once the first has stored a value.
        if (this.testDeviceCache == null) {
            synchronized (this) {
                if (this.testDeviceCache == null) {
                    String str = FlagProvider.store.loader.read(ConfigFlags.stringFlag101);
                    com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
                    String stringValue = com.google.android.gms.ads.internal.util.u3007O_2.Oo8(this.context);
                    boolean z = false;
                    // With no configured pattern the result stays false.
                    if (str != null) {
                        try {
                            // Pattern.matches needs the whole string to match, not a substring; a
                            // bad pattern throws a RuntimeException that is caught below, leaving
                            // the result false.
                            z = Pattern.matches(str, stringValue);
                        } catch (RuntimeException e) {
                            com.google.android.gms.internal.ads.OO0O_2 provider = SignalServices.instance.cacheProvider;
                            String decode = StringTable.StringDecoder.decode("", "");
                            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(provider.〇oO, provider.Oo0).O8〇oO8〇88(e, decode);
                        }
                    }
                    // Stored even after a failed match, so a failure is not retried on later
                    // calls.
                    this.testDeviceCache = Boolean.valueOf(z);
                }
            }
        }
        return this.testDeviceCache.booleanValue();
    }

    @Override
    public void onReady2() {
        // onReady2 reports nothing unless the settings are locked.
        if (!this.settings.locked) {
            return;
        }
        dispatch(buildRequest(StringTable.StringDecoder.decode("", "")));
    }

    public void reportAdClose() {
        // Sent straight to the listener rather than through dispatch, so this event is never
        // buffered, even when locked.
        if (!isTestDevice()) {
            return;
        }
        this.listener.onStatus(buildRequest(StringTable.StringDecoder.decode("", "")));
    }

    public void reportAdClick() {
        if (!isTestDevice()) {
            return;
        }
        this.listener.onStatus(buildRequest(StringTable.StringDecoder.decode("", "")));
    }

    @Override
    public void run() {
        // Proceeds when either the device matches or the settings are locked; it returns only when
        // both are false.
        if (!isTestDevice() && !this.settings.locked) {
            return;
        }
        dispatch(buildRequest(StringTable.StringDecoder.decode("", "")));
    }

    public StatusEvent buildRequest(String str) {
        StatusEvent statusEvent = StatusEvent.create(str);
        statusEvent.attach(this.adUnitInfo, null);
        statusEvent.params.put(StringTable.StringDecoder.decode("", ""), this.settings.title);
        statusEvent.params.put(StringTable.StringDecoder.decode("", ""), this.adUnitId);
        // Only the first exception is reported; an empty list adds no field.
        if (!this.settings.exceptions.isEmpty()) {
            statusEvent.params.put(StringTable.StringDecoder.decode("", ""), this.settings.exceptions.get(0));
        }
        // In locked mode, a current-time value is added as a decimal string of milliseconds.
        if (this.settings.locked) {
            SignalServices instance = SignalServices.instance;
            com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = instance.viewReporter;
            // Picks the first string when the check returns false and the second when it returns
            // true.
            statusEvent.params.put(StringTable.StringDecoder.decode("", ""), true != com.google.android.gms.ads.internal.util.u3007O_2.〇o〇0O〇0O(this.context) ? StringTable.StringDecoder.decode("", "") : StringTable.StringDecoder.decode("", ""));
            statusEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(instance.buildInfo.currentTimeMillis()));
            statusEvent.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        }
        return statusEvent;
    }

    // When locked, the event is handed to the executor instead of the listener.
    public void dispatch(StatusEvent statusEvent) {
        if (this.settings.locked) {
            String describeStatus = this.listener.describeStatus(statusEvent);
            // The cast assumes the pair's inner second element is a ResponseConfig and throws
            // ClassCastException otherwise; the ping carries the current time, that config's title
            // and the listener's string form of the event.
            OfflinePing bufferedPayload = new OfflinePing(SignalServices.instance.buildInfo.currentTimeMillis(), ((ResponseConfig) this.adUnitInfo.second.second).title, describeStatus, 2);
            TaskDatabaseHelper taskDatabaseHelper = this.executor;
            // The buffered write runs inside a database transaction instead of notifying the
            // listener.
            taskDatabaseHelper.runInTransaction(new com.google.android.gms.internal.ads.u30078o00u3007_2(taskDatabaseHelper, bufferedPayload));
            return;
        }
        this.listener.onStatus(statusEvent);
    }

    @Override
    public void onAdEvent() {
        if (!this.enabled) {
            return;
        }
        StatusCallback statusCallback = this.listener;
        StatusEvent buildRequest = buildRequest(StringTable.StringDecoder.decode("", ""));
        buildRequest.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        statusCallback.onStatus(buildRequest);
    }

    @Override
    public void onResult(ParcelableInfo parcelableInfo) {
        if (!this.enabled) {
            return;
        }
        int i = parcelableInfo.statusCode;
        String str = parcelableInfo.label;
        // When this result's text equals one value and a parent exists whose text differs from a
        // second value, the parent's code and label are reported instead of this result's.
        if (parcelableInfo.text.equals(StringTable.StringDecoder.decode("", "")) && parcelableInfo.parent != null && !parcelableInfo.parent.text.equals(StringTable.StringDecoder.decode("", ""))) {
            ParcelableInfo parcelableInfo2 = parcelableInfo.parent;
            i = parcelableInfo2.statusCode;
            str = parcelableInfo2.label;
        }
        String extractMatch = this.adConfig.extractMatch(str);
        StatusEvent buildRequest = buildRequest(StringTable.StringDecoder.decode("", ""));
        buildRequest.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        // Negative status codes are left out of the event.
        if (i >= 0) {
            buildRequest.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(i));
        }
        // A null from extractMatch means the label gave no match, so no field is added.
        if (extractMatch != null) {
            buildRequest.params.put(StringTable.StringDecoder.decode("", ""), extractMatch);
        }
        this.listener.onStatus(buildRequest);
    }

    @Override
    public void onAdFailed(ConfigException error) {
        if (!this.enabled) {
            return;
        }
        StatusEvent buildRequest = buildRequest(StringTable.StringDecoder.decode("", ""));
        buildRequest.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        // TextUtils.isEmpty is true for both null and empty messages, so neither is added.
        if (!TextUtils.isEmpty(error.getMessage())) {
            buildRequest.params.put(StringTable.StringDecoder.decode("", ""), error.getMessage());
        }
        this.listener.onStatus(buildRequest);
    }
}
